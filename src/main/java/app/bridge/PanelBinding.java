/*
 * Holds a panel host, a context reference and a delay in milliseconds, all fixed at construction.
 * It hands them to the base class through the three overridden getters.
 */
package app.bridge;

public final class PanelBinding extends PanelBindingBase {
    public final PanelHost host;
    public final ContextRef contextRef;
    public final long delayMillis;

    public PanelBinding(PanelHost panelHost, ContextRef contextRef, long delayMillis) {
        this.host = panelHost;
        this.contextRef = contextRef;
        this.delayMillis = delayMillis;
    }

    @Override
    public long getDelayMillis() {
        return this.delayMillis;
    }

    @Override
    public ContextRef getContextRef() {
        return this.contextRef;
    }

    @Override
    public PanelHost getHost() {
        return this.host;
    }
}
