/*
 * Stand-in for a class of the app's copy of Google Play services' measurement library: a flag of
 * the measurement client. Its value is its source's value for its name, else the default.
 */
package com.google.android.gms.internal.measurement;

import app.bridge.FlagSources;

public final class Flag<T> {
    private final FlagSources source;
    private final String name;
    private final T defaultValue;

    public Flag(FlagSources source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = source.values.get(name);
        return value != null ? (T) value : defaultValue;
    }
}
