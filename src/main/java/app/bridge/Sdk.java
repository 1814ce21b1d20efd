/*
 * Works out once, at class load, whether the device runs Android 6.0 (API 23) or newer.
 */
package app.bridge;

import android.os.Build;

public final class Sdk {
    public static final boolean atLeastM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    private Sdk() {
    }
}
