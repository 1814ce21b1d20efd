package app.bridge;

/**
 * Guards InstanceRegistry: while blocked, no instance may be looked up.
 */
public final class AccessGuard {
    public static volatile boolean blocked;

    private AccessGuard() {
    }

    public static boolean isBlocked() {
        return blocked;
    }
}
