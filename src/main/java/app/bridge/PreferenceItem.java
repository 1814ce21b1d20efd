/*
 * A boolean setting bound to a SharedPreferences key. Each instance adds a weak reference to
 * itself in PrefRegistry under its (store, key) pair. This lets setChecked write the store once
 * and then update the checked field of every live instance for that pair. A click proposes the
 * flipped value to changeListener, and only an approved value is stored and redrawn.
 */
package app.bridge;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import dralalio.launcher.R;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/** A switch stored under its key; the live ones of one (store, key) share their state. */
public class PreferenceItem extends Preference {

    /** False keeps the old state. */
    public interface PreferenceChangeListener {
        /**
         * Receives the proposed value before anything is written.
         */
        boolean onPreferenceChange(PreferenceItem preference, PreferencesAdapter.ViewHolder adapterHolder, boolean newValue);
    }

    public final SharedPreferences store;
    public final String key;
    public boolean checked;
    public PreferenceChangeListener changeListener;

    public PreferenceItem(SharedPreferences store, String key, int titleRes, boolean defaultValue) {
        super(titleRes);
        this.store = store;
        this.key = key;
        // The starting state comes from the store, or defaultValue when the key is absent.
        this.checked = store.getBoolean(key, defaultValue);
        // Weak references let rows that are no longer used be collected while still listed;
        // computeIfAbsent creates the list on the first row for a pair.
        PrefRegistry.preferencesByKey.computeIfAbsent(new PreferenceKey(store, key), k -> new LinkedList<>())
                .add(new WeakReference<>(this));
    }

    @Override
    public void notifyClick(PreferencesAdapter.ViewHolder holder) {
        boolean newValue = !checked;
        // changeListener must be set before the first click; a false answer leaves the store, the
        // field and the view unchanged.
        if (changeListener.onPreferenceChange(this, holder, newValue)) {
            setChecked(newValue);
            refreshViews(holder);
        }
    }

    public void setChecked(boolean value) {
        // apply updates the in-memory store at once and writes to disk in the background.
        store.edit().putBoolean(key, value).apply();
        // A collected row's reference yields null, which fails the instanceof test, so that row is
        // skipped.
        for (WeakReference<Preference> reference : PrefRegistry.preferencesByKey.get(new PreferenceKey(store, key))) {
            Preference preference = reference.get();
            if (preference instanceof PreferenceItem) {
                ((PreferenceItem) preference).checked = value;
            }
        }
    }

    @Override
    public void refreshViews(PreferencesAdapter.ViewHolder holder) {
        // The base call sets the title and hides the button, so it has to run before the button is
        // shown again.
        super.refreshViews(holder);
        CompoundButton button = holder.itemView.findViewById(R.id.compound_button);
        button.setVisibility(View.VISIBLE);
        button.setChecked(checked);
    }
}
