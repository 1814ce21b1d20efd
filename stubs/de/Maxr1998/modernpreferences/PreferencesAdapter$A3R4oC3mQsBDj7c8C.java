package de.Maxr1998.modernpreferences;

import app.bridge.SwitchPreference;

/*
 * Stand-in for an obfuscated part of the app's own copy of the ModernAndroidPreferences library
 * (de.Maxr1998.modernpreferences): what the adapter asks before it opens a sub-screen. Returning
 * false keeps the current screen.
 */
public interface PreferencesAdapter$A3R4oC3mQsBDj7c8C {
    boolean XCMMmTLcnEJdX7KZnpCZA9t1XI(SwitchPreference screen);
}
