/*
 * Stand-in for an obfuscated class of the app's copy of Google Play services' measurement library
 * (a flag of the measurement client), which no published library has under this name. The names
 * stay as the app writes them. The flag has a name, a default and the source it is read from; its
 * value is the source's value for the name, else the default.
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

    /** The flag's value, read from the source on every call. */
    @SuppressWarnings("unchecked")
    public T e76gTalXV86g() {
        Object value = source.values.get(name);
        return value != null ? (T) value : defaultValue;
    }
}
