package app.bridge;

import de.Maxr1998.modernpreferences.PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT;

/** What a tap on a preference runs; true asks to bind its row again. */
public interface PreferenceClickListener {
    boolean onClick(Preference preference, PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT holder);
}
