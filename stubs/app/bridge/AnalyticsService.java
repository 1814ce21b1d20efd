/*
 * Stand-in for the analytics service's implementation of AnalyticsConnector (the service runs
 * in Google Play services and cannot be had here). It hands each logged event, at once and on the
 * calling thread, to the listener registered with it; with none registered the event goes nowhere.
 */
package app.bridge;

import android.os.Bundle;

/** Reports every logged event back to its listener. */
public final class AnalyticsService implements AnalyticsConnector {
    private volatile AnalyticsEventListener listener;

    public void registerListener(AnalyticsEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        AnalyticsEventListener listener = this.listener;
        if (listener != null) {
            listener.onEvent(name, params);
        }
    }
}
