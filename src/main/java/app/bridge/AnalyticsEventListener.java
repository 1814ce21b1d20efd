package app.bridge;

import android.os.Bundle;

/**
 * Told of each event the analytics service reports back.
 */
public interface AnalyticsEventListener {
    void onEvent(String name, Bundle params);
}
