package app.bridge;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

/** True asks to bind the row again. */
public interface PreferenceClickListener {
    boolean onClick(Preference preference, PreferencesAdapter.ViewHolder holder);
}
