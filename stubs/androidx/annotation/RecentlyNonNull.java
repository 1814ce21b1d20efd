/*
 * Stand-in for androidx.annotation.RecentlyNonNull, which the Android SDK's stubs carry but no
 * published androidx.annotation artifact does. A plain annotation; nothing reads it.
 */
package androidx.annotation;

public @interface RecentlyNonNull {
}
