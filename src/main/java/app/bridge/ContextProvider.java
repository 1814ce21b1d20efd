package app.bridge;

import android.content.Context;

/** The application's context, for what Koin makes. */
public final class ContextProvider {

    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
