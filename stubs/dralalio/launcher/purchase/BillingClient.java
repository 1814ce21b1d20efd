/*
 * Stand-in for the Play Store's billing service (Google Play Billing), which cannot be had here.
 * It answers unpaid: its product with a price, no purchase, a purchase flow that ends unpaid.
 * Only a test's own call (setPurchase, setPlayServicesAvailable) records a purchase or takes
 * Play services away; that state is kept in the preferences file "billing_stand_in".
 */
package dralalio.launcher.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The connection to the store; answers come on the main thread. */
public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;

    /** States of a purchase. */
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    public interface Listener {
        void onBillingResult(int result);
    }

    public static final class Product {
        public final String id;
        public final String title;
        public final String price;

        Product(String id, String title, String price) {
            this.id = id;
            this.title = title;
            this.price = price;
        }
    }

    public static final class Purchase {
        public final String productId;
        public final int state;
        public final boolean acknowledged;

        Purchase(String productId, int state, boolean acknowledged) {
            this.productId = productId;
            this.state = state;
            this.acknowledged = acknowledged;
        }
    }

    public final List<Listener> listeners = new ArrayList<>();
    /** Wait for the connection: each hears its result once. */
    public final List<Listener> pendingListeners = new ArrayList<>();

    private final SharedPreferences store;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The connection's result, -1 while there is none. */
    private int connection = -1;

    public BillingClient(Context context) {
        store = context.getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE);
    }

    public void connect() {
        handler.post(() -> {
            connection = isPlayServicesAvailable() ? OK : SERVICE_UNAVAILABLE;
            List<Listener> waiting = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
            for (Listener listener : waiting) {
                listener.onBillingResult(connection);
            }
        });
    }

    /** Gives listener the connection's result now, or once there is one. */
    public void notifyListener(Listener listener) {
        if (connection >= 0) {
            listener.onBillingResult(connection);
        } else if (!pendingListeners.contains(listener)) {
            pendingListeners.add(listener);
        }
    }

    public boolean isReady() {
        return connection == OK;
    }

    public boolean isPlayServicesAvailable() {
        return store.getBoolean("play_services", true);
    }

    public List<Product> queryProducts(List<String> ids) {
        List<Product> products = new ArrayList<>();
        if (ids.contains("pro")) {
            products.add(new Product("pro", "Launcher Pro", "€4.99"));
        }
        return products;
    }

    public List<Purchase> queryPurchases() {
        List<Purchase> purchases = new ArrayList<>();
        int state = store.getInt("state_pro", 0);
        if (state != 0) {
            purchases.add(new Purchase("pro", state, store.getBoolean("acknowledged_pro", false)));
        }
        return purchases;
    }

    public void refreshPurchases() {
        handler.post(() -> notifyListeners(isReady() ? OK : SERVICE_UNAVAILABLE));
    }

    /** The store's purchase dialog closes without payment. */
    public void launchPurchaseFlow(Activity activity, String productId) {
        handler.post(() -> notifyListeners(USER_CANCELED));
    }

    public void acknowledge(String productId) {
        store.edit().putBoolean("acknowledged_" + productId, true).apply();
        handler.post(() -> notifyListeners(OK));
    }

    private void notifyListeners(int result) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onBillingResult(result);
        }
    }

    /** A test's own call: records a purchase of productId in state, not acknowledged. */
    public static void setPurchase(Context context, String productId, int state) {
        new BillingClient(context).store.edit().putInt("state_" + productId, state)
                .putBoolean("acknowledged_" + productId, false).apply();
    }

    /** A test's own call: makes Google Play services (un)available. */
    public static void setPlayServicesAvailable(Context context, boolean available) {
        new BillingClient(context).store.edit().putBoolean("play_services", available).apply();
    }
}
