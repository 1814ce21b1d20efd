/*
 * Wraps a BillingClient for the single product in PRODUCT_IDS: each billing result is stored and
 * at once turned into a PurchaseState that is pushed to the listener. getState decides that state
 * in a fixed order from the client's availability, its current purchases and the stored result.
 * purchase launches the flow on the activity given at construction, and refresh asks the client to
 * reload purchases.
 */
package dralalio.launcher.purchase;

import android.app.Activity;

import dralalio.launcher.LauncherApp;

import java.util.Collections;
import java.util.List;

/** Turns what the billing client reports into a PurchaseState for its listener, and starts purchases. */
public final class PurchaseManager implements BillingClient.Listener {
    public static final List<String> PRODUCT_IDS = Collections.singletonList("pro");

    public final BillingClient client;
    private final Activity activity;
    private final PurchaseListener listener;
    /**
     * It starts as OK so that a client not yet ready reads as CONNECTING rather than ERROR.
     */
    private int lastResult = BillingClient.OK;

    public PurchaseManager(LauncherApp app, Activity activity, PurchaseListener listener) {
        this.client = new BillingClient(app);
        this.activity = activity;
        this.listener = listener;
    }

    public interface PurchaseListener {
        void onPurchaseStateChanged(PurchaseState state);
    }

    /** Ordinals follow the Pro screen's table of panels and banners. */
    public enum PurchaseState {
        NONE, CONNECTING, PRICE, PRICE_RETRY, OPTIONS, OPTIONS_RETRY, PENDING, PURCHASED, NOT_AVAILABLE,
        ERROR, COMPLETED, NO_PLAY_SERVICES
    }

    @Override
    public void onBillingResult(int result) {
        lastResult = result;
        load();
    }

    public void load() {
        listener.onPurchaseStateChanged(getState());
    }

    public void refresh() {
        client.refreshPurchases();
    }

    public void purchase(String productId) {
        client.launchPurchaseFlow(activity, productId);
    }

    public List<BillingClient.Product> getProducts() {
        return client.isReady() ? client.queryProducts(PRODUCT_IDS) : Collections.emptyList();
    }

    /** A paid purchase not yet acknowledged is acknowledged. */
    public PurchaseState getState() {
        if (!client.isPlayServicesAvailable()) {
            return PurchaseState.NO_PLAY_SERVICES;
        }
        if (!client.isReady()) {
            return lastResult == BillingClient.OK ? PurchaseState.CONNECTING : PurchaseState.ERROR;
        }
        // Only the first purchase whose product is in PRODUCT_IDS decides the state; purchases of
        // other products are skipped. An unacknowledged purchase is acknowledged right here, so
        // calling getState or load has that side effect and reports COMPLETED.
        for (BillingClient.Purchase purchase : client.queryPurchases()) {
            if (!PRODUCT_IDS.contains(purchase.productId)) {
                continue;
            }
            if (purchase.state == BillingClient.PENDING) {
                return PurchaseState.PENDING;
            }
            if (purchase.acknowledged) {
                return PurchaseState.PURCHASED;
            }
            client.acknowledge(purchase.productId);
            return PurchaseState.COMPLETED;
        }
        // This is reached only when no matching purchase exists, and a service-unavailable result
        // outranks the product list.
        if (lastResult == BillingClient.SERVICE_UNAVAILABLE) {
            return PurchaseState.ERROR;
        }
        List<BillingClient.Product> products = getProducts();
        boolean canceled = lastResult == BillingClient.USER_CANCELED;
        if (products.isEmpty()) {
            return PurchaseState.NOT_AVAILABLE;
        } else if (products.size() == 1) {
            // Example: the client is ready, there is no purchase, the last result is USER_CANCELED
            // and one product is returned, which gives PRICE_RETRY. Two products with a last
            // result of OK give OPTIONS.
            return canceled ? PurchaseState.PRICE_RETRY : PurchaseState.PRICE;
        }
        return canceled ? PurchaseState.OPTIONS_RETRY : PurchaseState.OPTIONS;
    }
}
