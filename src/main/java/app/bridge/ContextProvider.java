package app.bridge;

import android.content.Context;

/** Gives the application's context to what Koin makes. */
public final class ContextProvider {

    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
