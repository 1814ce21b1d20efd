package app.bridge;

import android.os.Build;

/** Platform version checks. */
public final class Sdk {
    /** True on Android 6.0 (M, API 23) and later. */
    public static final boolean atLeastM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    private Sdk() {
    }
}
