/*
 * Shared stateless EventCallback that reports order 0 and ignores every event.
 */
package app.bridge;

public final class NoopCallback implements EventCallback {
    public static final NoopCallback INSTANCE = new NoopCallback();

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public void onEvent() {
    }
}
