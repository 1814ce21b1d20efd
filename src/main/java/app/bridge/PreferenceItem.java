package app.bridge;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import dralalio.launcher.R;

import de.Maxr1998.modernpreferences.PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * A preference with a switch, kept in its store under its key. It is listed weakly in
 * PrefRegistry, so the preferences of one (store, key) show the same state.
 */
public class PreferenceItem extends Preference {

    /** Asked before a tap changes the state; false keeps the old one. */
    public interface PreferenceChangeListener {
        boolean onPreferenceChange(PreferenceItem preference,
                                   PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT adapterHolder,
                                   boolean newValue);
    }

    public final SharedPreferences store;
    public boolean checked;
    public PreferenceChangeListener changeListener;

    public PreferenceItem(SharedPreferences store, String key, int titleRes, boolean defaultValue) {
        super(key, titleRes);
        this.store = store;
        this.checked = store.getBoolean(key, defaultValue);
        PrefRegistry.preferencesByKey.computeIfAbsent(new PreferenceKey(store, key), k -> new LinkedList<>())
                .add(new WeakReference<>(this));
    }

    /** A tap turns the switch over, when the change listener (if any) lets it. */
    @Override
    public void notifyClick(PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT holder) {
        boolean newValue = !checked;
        if (changeListener == null || changeListener.onPreferenceChange(this, holder, newValue)) {
            setChecked(newValue);
            refreshViews(holder);
        }
    }

    /** Stores the state and gives it to every live preference of the same store and key. */
    public void setChecked(boolean value) {
        store.edit().putBoolean(key, value).apply();
        for (WeakReference<Preference> reference : PrefRegistry.preferencesByKey.get(new PreferenceKey(store, key))) {
            Preference preference = reference.get();
            if (preference instanceof PreferenceItem) {
                ((PreferenceItem) preference).checked = value;
            }
        }
    }

    @Override
    public void refreshViews(PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT holder) {
        super.refreshViews(holder);
        CompoundButton button = holder.itemView.findViewById(R.id.compound_button);
        button.setVisibility(View.VISIBLE);
        button.setChecked(checked);
    }
}
