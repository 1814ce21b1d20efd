/*
 * Stand-in for an obfuscated class of the app's copy of Google Play services' measurement library
 * (a flag of the measurement client); names stay as written. Its value is its source's value for
 * its name, else the default.
 */
package com.google.android.gms.internal.measurement;

import app.bridge.FlagSources;

public final class uXF2Cow81kRByhgWCEODlwEKlu<T> {
    private final FlagSources source;
    private final String name;
    private final T defaultValue;

    public uXF2Cow81kRByhgWCEODlwEKlu(FlagSources source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T e76gTalXV86g() {
        Object value = source.values.get(name);
        return value != null ? (T) value : defaultValue;
    }
}
