package app.bridge;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import de.Maxr1998.modernpreferences.PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT;

/** A row of the settings list: its title and what a tap on it runs. */
public class Preference {
    public final String key;
    public final int titleRes;
    /** Runs on a tap; returning true binds the row again. */
    public PreferenceClickListener clickListener;

    public Preference(String key, int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
    }

    /** A tap reached the preference; a plain one has nothing of its own to do. */
    public void notifyClick(PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT holder) {
    }

    /** Binds the row: the title, and no switch. */
    public void refreshViews(PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT holder) {
        ((TextView) holder.itemView.findViewById(R.id.header_text_view)).setText(titleRes);
        holder.itemView.findViewById(R.id.compound_button).setVisibility(View.GONE);
    }
}
