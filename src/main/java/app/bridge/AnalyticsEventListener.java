/*
 * Receives a named analytics event together with its parameter bundle.
 */
package app.bridge;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String name, Bundle params);
}
