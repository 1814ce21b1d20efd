package app.bridge;

/** Context-side names of shared objects. */
public final class Contexts {
    /** The lock held while a drawable loads: the same object as {@link Drawables#LOCK}. */
    public static final Object LOCK = Drawables.LOCK;

    private Contexts() {
    }
}
