package app.bridge;

/**
 * Called on an event; callbacks run in the order of getOrder.
 */
public interface EventCallback {
    int getOrder();

    void onEvent();
}
