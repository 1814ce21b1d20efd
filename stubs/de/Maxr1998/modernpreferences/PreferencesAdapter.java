// Stand-in for the adapter of the app's copy of the ModernAndroidPreferences library.
package de.Maxr1998.modernpreferences;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.ClickActionListener;
import app.bridge.Preference;
import app.bridge.SwitchPreference;

import dralalio.launcher.R;

import java.util.Stack;

/**
 * Every row is inflated from the one settings_preference layout, with no per-type view types, and
 * drawn by its preference's refreshViews; rows come from the screen atop screenStack.
 */
public class PreferencesAdapter extends RecyclerView.Adapter<PreferencesAdapter.ViewHolder> {

    public BeforeScreenChangeListener beforeScreenChangeListener;

    public final Stack<SwitchPreference> screenStack = new Stack<>();

    public final Rows rows = new Rows();

    public PreferencesAdapter(SwitchPreference root) {
        screenStack.push(root);
        root.adapter = this;
    }

    /** The screen shown. */
    public SwitchPreference currentScreen() {
        return screenStack.peek();
    }

    @Override
    public int getItemCount() {
        return currentScreen().preferences.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_preference, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Preference preference = currentScreen().preferences.get(position);
        preference.refreshViews(holder);
        holder.itemView.setOnClickListener(new ClickActionListener(preference, this, holder));
    }

    /** False keeps the current screen. */
    public interface BeforeScreenChangeListener {
        boolean beforeScreenChange(SwitchPreference screen);
    }

    /** A row's holder. */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The list's rows: binds them all again. */
    public final class Rows {
        public void rebind() {
            notifyDataSetChanged();
        }
    }
}
