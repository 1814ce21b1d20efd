package app.bridge;

import android.os.Bundle;

/**
 * The app's connection to the analytics service: logs an event under an origin.
 */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
