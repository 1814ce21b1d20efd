package app.bridge;

import android.os.Build;

public final class FeatureFlags {
    /** Where the navigation bar can be drawn light. */
    public static final boolean enabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    private FeatureFlags() {
    }
}
