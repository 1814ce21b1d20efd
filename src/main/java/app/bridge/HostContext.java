package app.bridge;

/** What the clear dialog's host was asked: whether to clear. */
public final class HostContext {
    public boolean clearRequested;
}
