/*
 * Exposes a boolean flag through BooleanFlagProvider; the flag is created under the measurement
 * package's flag source with default true.
 */
package app.bridge;

public final class NonNullOriginFlag implements BooleanFlagProvider {
    public static final com.google.android.gms.internal.measurement.Flag<Boolean> NON_NULL_ORIGIN = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))
            .createBoolean("measurement.client.properties.non_null_origin", true);

    @Override
    public final boolean get() {
        return NON_NULL_ORIGIN.get();
    }
}
