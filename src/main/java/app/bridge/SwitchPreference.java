package app.bridge;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import java.util.List;

/** An entry opening a screen of its own preferences (the root is one too). */
public class SwitchPreference extends Preference {
    public final List<Preference> preferences;
    /** The adapter showing this screen, while it does. */
    public PreferencesAdapter adapter;

    public SwitchPreference(int titleRes, List<Preference> preferences) {
        super(titleRes);
        this.preferences = preferences;
    }
}
