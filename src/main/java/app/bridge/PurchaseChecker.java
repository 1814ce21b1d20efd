package app.bridge;

import android.content.Context;

import dralalio.launcher.purchase.BillingClient;
import dralalio.launcher.purchase.PurchaseManager;

/** Whether Pro is bought: the store holds an acknowledged purchase of a Pro product. */
public final class PurchaseChecker {
    private PurchaseChecker() {
    }

    public static boolean isPurchased(Context context) {
        for (BillingClient.Purchase purchase : new BillingClient(context).queryPurchases()) {
            if (PurchaseManager.PRODUCT_IDS.contains(purchase.productId)
                    && purchase.state == BillingClient.PURCHASED && purchase.acknowledged) {
                return true;
            }
        }
        return false;
    }
}
