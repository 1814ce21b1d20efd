package app.bridge;

/** Only its companion object is reached. */
public final class ChipSupport {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
