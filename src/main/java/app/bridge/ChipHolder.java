/*
 * Holds a row's ChipController so that its chip selection can be reached.
 */
package app.bridge;

public final class ChipHolder {
    public final ChipController controller;

    public ChipHolder(ChipController controller) {
        this.controller = controller;
    }
}
