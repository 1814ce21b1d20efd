package app.bridge;

/**
 * Default implementation of {@link AppComponent#getKoin()}: returns the globally started Koin.
 */
public final class AppComponentKt {
    /**
     * The component argument is not read. Every caller gets the one global instance, and the call
     * fails if Koin has not been started.
     */
    public static Koin getKoin(AppComponent component) {
        Koin koin = KoinContextHolder.koin;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }
}
