package app.bridge;

/** Holds the Koin the application started. */
public final class KoinContextHolder {
    public static Koin koin;
}
