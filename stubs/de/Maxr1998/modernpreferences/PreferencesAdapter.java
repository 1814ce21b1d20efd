// Stand-in for the adapter of the app's obfuscated copy of the ModernAndroidPreferences library.
package de.Maxr1998.modernpreferences;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.ClickActionListener;
import app.bridge.Preference;
import app.bridge.Registry;
import app.bridge.SwitchPreference;

import dralalio.launcher.R;

import java.util.Stack;

public class PreferencesAdapter extends RecyclerView.Adapter<PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT> {

    public static final Registry<SwitchPreference> ayeuGepDEFGqRdCYem8 = new Registry<>();

    public PreferencesAdapter$A3R4oC3mQsBDj7c8C ukkaXrZNeGHK7IwOD6v;

    public final Stack<SwitchPreference> qd7za1wO5WyWZIlZKlKjIkroe = new Stack<>();

    public final Rows WrbRplP3jd9JC9Idqq2jrN7 = new Rows();

    public PreferencesAdapter(SwitchPreference root) {
        qd7za1wO5WyWZIlZKlKjIkroe.push(root);
        root.efi9LPJYSqf1dGV = this;
    }

    /** The screen shown. */
    public SwitchPreference M8huJ8SFZYdQt1D() {
        return qd7za1wO5WyWZIlZKlKjIkroe.peek();
    }

    @Override
    public int getItemCount() {
        return M8huJ8SFZYdQt1D().preferences.size();
    }

    @Override
    public PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_preference, parent, false));
    }

    @Override
    public void onBindViewHolder(PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT holder, int position) {
        Preference preference = M8huJ8SFZYdQt1D().preferences.get(position);
        preference.refreshViews(holder);
        holder.itemView.setOnClickListener(new ClickActionListener(preference, this, holder));
    }

    /** The list's rows: binds them all again. */
    public final class Rows {
        public void BLyioVIJm7taZ01isZ2WRZqDC2() {
            notifyDataSetChanged();
        }
    }
}
