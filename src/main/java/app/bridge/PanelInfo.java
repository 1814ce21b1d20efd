package app.bridge;

/** The colours that the home screen's panels draw with. */
public final class PanelInfo {
    public final int primary;
    public final int secondary;

    public PanelInfo(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
