package app.bridge;

/** While blocked, no instance may be looked up in InstanceRegistry. */
public final class AccessGuard {
    public static volatile boolean blocked;

    private AccessGuard() {
    }

    public static boolean isBlocked() {
        return blocked;
    }
}
