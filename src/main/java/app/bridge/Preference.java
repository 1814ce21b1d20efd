/*
 * Base settings row: it shows its title from a string resource and hides the row's compound
 * button. Subclasses such as PreferenceItem show that button again.
 */
package app.bridge;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

/** A row of the settings list. */
public class Preference {
    public final int titleRes;
    public PreferenceClickListener clickListener;

    public Preference(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * Does nothing at this level; subclasses react to clicks.
     */
    public void notifyClick(PreferencesAdapter.ViewHolder holder) {
    }

    public void refreshViews(PreferencesAdapter.ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.header_text_view)).setText(titleRes);
        holder.itemView.findViewById(R.id.compound_button).setVisibility(View.GONE);
    }
}
