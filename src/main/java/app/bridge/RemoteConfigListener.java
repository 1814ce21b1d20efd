package app.bridge;

/** Hears that the remote config values changed. */
public interface RemoteConfigListener {
    void checkUpdate();
}
