// Stand-in for an obfuscated Play services class the app carried: the argument checks PurchaseRecord calls.
package com.google.android.gms.common.internal;

public final class NzID4eGTZoPhkvFH {

    public static void fDTSDRBblYhAGe5EIvM4f(Object reference) {
        java.util.Objects.requireNonNull(reference);
    }

    public static void XCMMmTLcnEJdX7KZnpCZA9t1XI(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
