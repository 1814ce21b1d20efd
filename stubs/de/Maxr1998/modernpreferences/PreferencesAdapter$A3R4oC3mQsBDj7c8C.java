// Stand-in for a part of the app's obfuscated copy of the ModernAndroidPreferences library: the screen listener.
package de.Maxr1998.modernpreferences;

import app.bridge.SwitchPreference;

/** False keeps the current screen. */
public interface PreferencesAdapter$A3R4oC3mQsBDj7c8C {
    boolean XCMMmTLcnEJdX7KZnpCZA9t1XI(SwitchPreference screen);
}
