package com.google.android.gms.common.internal;

/*
 * Stand-in for an obfuscated class of the app's own copy of Google Play services (its argument
 * checks), which the published play-services libraries do not have under this name. Only the
 * checks PurchaseRecord calls are here: a null reference, or a false condition, throws.
 */
public final class NzID4eGTZoPhkvFH {

    private NzID4eGTZoPhkvFH() {
    }

    public static void fDTSDRBblYhAGe5EIvM4f(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void XCMMmTLcnEJdX7KZnpCZA9t1XI(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
