/*
 * Makes boolean flags tied to one FlagSources, so every flag this factory creates reads that
 * package's shared values.
 */
package app.bridge;

import com.google.android.gms.internal.measurement.Flag;

public final class FlagFactory {
    public final FlagSources source;

    public FlagFactory(FlagSources source) {
        this.source = source;
    }

    public Flag<Boolean> createBoolean(String name, boolean defaultValue) {
        return new Flag<>(source, name, defaultValue);
    }
}
