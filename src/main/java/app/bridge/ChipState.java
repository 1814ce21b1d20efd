package app.bridge;

/** One chip of a row, as its ChipController selects it. */
public final class ChipState {
}
