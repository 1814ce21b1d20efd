package app.bridge;

/** The state of one chip of a row: whether it is the selected one. */
public final class ChipState {
    public boolean selected;
}
