package app.bridge;

/** Holds the Koin the application started (see AppComponentKt.getKoin). */
public final class KoinContextHolder {
    private KoinContextHolder() {
    }

    public static Koin koin;
}
