package app.bridge;

import java.util.Map;
import java.util.concurrent.Callable;

/** The analytics connector and the factories that create an API by its name. */
public final class AnalyticsProvider {
    public final AnalyticsConnector connector;
    public final Map<String, Callable<? extends JsValue>> factories;

    public AnalyticsProvider(AnalyticsConnector connector, Map<String, Callable<? extends JsValue>> factories) {
        this.connector = connector;
        this.factories = factories;
    }
}
