package app.bridge;

/** What a panel is bound with: its host, a reference to its context and its delay (ms). */
public abstract class PanelBindingBase {
    public abstract long getDelayMillis();

    public abstract ContextRef getContextRef();

    public abstract PanelHost getHost();
}
