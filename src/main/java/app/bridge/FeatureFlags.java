package app.bridge;

import android.os.Build;

/** Switches for features that depend on the platform. */
public final class FeatureFlags {
    /**
     * True where the navigation bar can be drawn light (Android 8.0, API 26, and later), so the Pro
     * screen may ask for it.
     */
    public static final boolean enabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    private FeatureFlags() {
    }
}
