/*
 * A callback that reports an order value and is run through onEvent.
 */
package app.bridge;

public interface EventCallback {
    int getOrder();

    void onEvent();
}
