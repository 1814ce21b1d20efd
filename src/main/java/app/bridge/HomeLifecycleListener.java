package app.bridge;

/** Hears the home screen's resume and pause. */
public interface HomeLifecycleListener {
    void onResume();

    void onPause();
}
