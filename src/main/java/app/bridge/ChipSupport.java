package app.bridge;

/** Chip helpers; its companion object is all the callers reach. */
public final class ChipSupport {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
