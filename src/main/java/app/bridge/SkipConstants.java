package app.bridge;

/** Settings of the media panel's skip buttons. */
public final class SkipConstants {
    /** When set, the skip buttons swap their commands (next goes back, previous goes on). */
    public static final boolean FORWARD = false;

    private SkipConstants() {
    }
}
