package dralalio.launcher.purchase;

import android.app.Activity;

import dralalio.launcher.LauncherApp;

import java.util.Collections;
import java.util.List;

/**
 * The Pro purchase: turns what the billing client reports (its connection, the products with their
 * prices, the purchases and their state) into a PurchaseState for its listener, and starts
 * purchases.
 */
public final class PurchaseManager implements BillingClient.Listener {
    /** The products that unlock Pro. */
    public static final List<String> PRODUCT_IDS = Collections.singletonList("pro");

    public final BillingClient client;
    private final Activity activity;
    private final PurchaseListener listener;
    /** The client's last result: of the connection, a purchase flow or a query. */
    private int lastResult = BillingClient.OK;

    public PurchaseManager(LauncherApp app, Activity activity, PurchaseListener listener) {
        this.client = new BillingClient(app);
        this.activity = activity;
        this.listener = listener;
    }

    /** Hears the purchase state. */
    public interface PurchaseListener {
        void onPurchaseStateChanged(PurchaseState state);
    }

    /** The purchase states; their ordinals follow the Pro screen's table of panels and banners. */
    public enum PurchaseState {
        /** Nothing reported yet. */
        NONE,
        /** The client is connecting. */
        CONNECTING,
        /** One product is offered. */
        PRICE,
        /** One product is offered; the last purchase flow ended unpaid. */
        PRICE_RETRY,
        /** Several products are offered. */
        OPTIONS,
        /** Several products are offered; the last purchase flow ended unpaid. */
        OPTIONS_RETRY,
        /** A purchase waits for its payment. */
        PENDING,
        /** Pro is bought: unlocked. */
        PURCHASED,
        /** The store offers no product. */
        NOT_AVAILABLE,
        /** The store can't be reached. */
        ERROR,
        /** Pro is paid; the purchase waits for its acknowledgement. */
        COMPLETED,
        /** Google Play services are missing. */
        NO_PLAY_SERVICES
    }

    @Override
    public void onBillingResult(int result) {
        lastResult = result;
        load();
    }

    /** Reports the state the client's answers make to the listener. */
    public void load() {
        listener.onPurchaseStateChanged(getState());
    }

    /** Asks the store for the purchases again; the answer comes through onBillingResult. */
    public void refresh() {
        client.refreshPurchases();
    }

    /** Starts the store's purchase flow for productId; its result comes through onBillingResult. */
    public void purchase(String productId) {
        client.launchPurchaseFlow(activity, productId);
    }

    /** The products the store offers, none until it is connected. */
    public List<BillingClient.Product> getProducts() {
        return client.isReady() ? client.queryProducts(PRODUCT_IDS) : Collections.emptyList();
    }

    /** The state the client's answers make. A paid purchase not yet acknowledged is acknowledged. */
    public PurchaseState getState() {
        if (!client.isPlayServicesAvailable()) {
            return PurchaseState.NO_PLAY_SERVICES;
        }
        if (!client.isReady()) {
            return lastResult == BillingClient.OK ? PurchaseState.CONNECTING : PurchaseState.ERROR;
        }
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
            // The acknowledgement's answer comes through onBillingResult, which loads again.
            client.acknowledge(purchase.productId);
            return PurchaseState.COMPLETED;
        }
        if (lastResult == BillingClient.SERVICE_UNAVAILABLE) {
            return PurchaseState.ERROR;
        }
        List<BillingClient.Product> products = getProducts();
        boolean canceled = lastResult == BillingClient.USER_CANCELED;
        if (products.isEmpty()) {
            return PurchaseState.NOT_AVAILABLE;
        } else if (products.size() == 1) {
            return canceled ? PurchaseState.PRICE_RETRY : PurchaseState.PRICE;
        }
        return canceled ? PurchaseState.OPTIONS_RETRY : PurchaseState.OPTIONS;
    }
}
