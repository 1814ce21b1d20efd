package app.bridge;

import de.Maxr1998.modernpreferences.PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT;

/** True asks to bind the row again. */
public interface PreferenceClickListener {
    boolean onClick(Preference preference, PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT holder);
}
