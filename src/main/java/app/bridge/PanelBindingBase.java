/*
 * Abstract source of a panel's delay in milliseconds, its context reference and its host.
 */
package app.bridge;

public abstract class PanelBindingBase {
    public abstract long getDelayMillis();

    public abstract ContextRef getContextRef();

    public abstract PanelHost getHost();
}
