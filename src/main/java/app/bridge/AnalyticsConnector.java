/*
 * Forwards a named analytics event and its parameters, tagged with an origin.
 */
package app.bridge;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
