/*
 * Stand-in for the Play Store's billing service (Google Play Billing, reached through Google Play
 * services), which cannot be had here. It answers unpaid: it offers its products with their
 * prices, holds no purchase, and a purchase flow ends without payment. Only a test's own call
 * (setPurchase, setPlayServicesAvailable) records a purchase or takes Play services away; that
 * state is kept, as the store's account would keep it, in the preferences file "billing_stand_in".
 */
package dralalio.launcher.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The connection to the store: products, purchases, purchase flows. Answers come on the main thread. */
public class BillingClient {
    /** Results the listeners hear. */
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;

    /** States of a purchase. */
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    /** The store's catalogue: product id, title, price. */
    private static final String[][] CATALOGUE = {{"pro", "Launcher Pro", "€4.99"}};

    /** Hears the result of the connection, of a purchase flow or of a query. */
    public interface Listener {
        void onBillingResult(int result);
    }

    /** A product the store sells. */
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

    /** A purchase of a product. */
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

    /** Hear the results of purchase flows and queries. */
    public final List<Listener> listeners = new ArrayList<>();
    /** Wait for the connection: each hears its result once. */
    public final List<Listener> pendingListeners = new ArrayList<>();

    private final SharedPreferences store;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The connection's result, -1 while there is none. */
    private int connection = -1;

    public BillingClient(Context context) {
        store = context.getApplicationContext().getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE);
    }

    /** Connects to the store; the pending listeners hear the result. */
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

    /** The products among ids that the store sells. */
    public List<Product> queryProducts(List<String> ids) {
        List<Product> products = new ArrayList<>();
        for (String[] product : CATALOGUE) {
            if (ids.contains(product[0])) {
                products.add(new Product(product[0], product[1], product[2]));
            }
        }
        return products;
    }

    /** The purchases the store holds. */
    public List<Purchase> queryPurchases() {
        List<Purchase> purchases = new ArrayList<>();
        for (String[] product : CATALOGUE) {
            int state = store.getInt("state_" + product[0], 0);
            if (state != 0) {
                purchases.add(new Purchase(product[0], state, store.getBoolean("acknowledged_" + product[0], false)));
            }
        }
        return purchases;
    }

    /** Asks the store for the purchases again; the listeners hear when they are there. */
    public void refreshPurchases() {
        handler.post(() -> notifyListeners(isReady() ? OK : SERVICE_UNAVAILABLE));
    }

    /** Shows the store's purchase dialog for productId: it closes without payment. */
    public void launchPurchaseFlow(Activity activity, String productId) {
        handler.post(() -> notifyListeners(USER_CANCELED));
    }

    /** Acknowledges the purchase of productId; the listeners hear when it is done. */
    public void acknowledge(String productId) {
        store.edit().putBoolean("acknowledged_" + productId, true).apply();
        handler.post(() -> notifyListeners(OK));
    }

    private void notifyListeners(int result) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onBillingResult(result);
        }
    }

    /** A test's own call: records a purchase of productId in state (PURCHASED, PENDING), not acknowledged. */
    public static void setPurchase(Context context, String productId, int state) {
        context.getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE).edit()
                .putInt("state_" + productId, state).putBoolean("acknowledged_" + productId, false).apply();
    }

    /** A test's own call: makes Google Play services (un)available on the device. */
    public static void setPlayServicesAvailable(Context context, boolean available) {
        context.getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE).edit()
                .putBoolean("play_services", available).apply();
    }
}
