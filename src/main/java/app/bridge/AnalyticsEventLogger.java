/*
 * Logs a named analytics event with its parameter bundle, without an origin.
 */
package app.bridge;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
