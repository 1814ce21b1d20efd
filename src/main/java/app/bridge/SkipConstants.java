package app.bridge;

public final class SkipConstants {
    /** When set, the skip buttons swap their commands. */
    public static final boolean FORWARD = false;

    private SkipConstants() {
    }
}
