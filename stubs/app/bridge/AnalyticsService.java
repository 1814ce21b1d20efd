/*
 * Stand-in for the analytics service's implementation of AnalyticsConnector (it runs in Google
 * Play services and cannot be had here): hands each logged event at once to its listener, if any.
 */
package app.bridge;

import android.os.Bundle;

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
