package app.bridge;

import com.google.android.gms.internal.measurement.uXF2Cow81kRByhgWCEODlwEKlu;

public final class FlagFactory {
    public final FlagSources source;

    public FlagFactory(FlagSources source) {
        this.source = source;
    }

    public uXF2Cow81kRByhgWCEODlwEKlu<Boolean> createBoolean(String name, boolean defaultValue) {
        return new uXF2Cow81kRByhgWCEODlwEKlu<>(source, name, defaultValue);
    }
}
