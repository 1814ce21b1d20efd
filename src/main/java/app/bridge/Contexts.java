package app.bridge;

public final class Contexts {
    public static final Object LOCK = Drawables.LOCK;

    private Contexts() {
    }
}
