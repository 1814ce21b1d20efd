package dralalio.launcher.model;

import app.bridge.HomeLifecycleListener;

import java.util.ArrayList;
import java.util.List;

/** The listeners that the home screen's own resume and pause drive. */
public final class HomeActivityLifecycleCallbacks {
    public final List<HomeLifecycleListener> listeners = new ArrayList<>();

    public void onResume() {
        // A copy, since a listener may remove itself while it runs.
        for (HomeLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onResume();
        }
    }

    public void onPause() {
        for (HomeLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onPause();
        }
    }
}
