package app.bridge;

/** Holds the controller of a chip row. */
public final class ChipHolder {
    public final ChipController controller;

    public ChipHolder(ChipController controller) {
        this.controller = controller;
    }
}
