/*
 * Supplies the tile list for the unlocked state: a headline, three feature bullets all with status
 * 0, and a restore button bound to the purchase manager passed in, not the host's. The base panel
 * puts these tiles in its list when bind() is called.
 */
package app.bridge;

import dralalio.launcher.R;
import dralalio.launcher.purchase.PurchaseManager;

import java.util.Arrays;
import java.util.List;

/** The panel while Pro is unlocked: what it brings, and restoring the purchase from the store. */
public final class PurchaseRestoreView extends PurchaseStatePanel {
    private final PurchaseManager purchaseManager;

    public PurchaseRestoreView(PurchaseViewHost host, PurchaseManager purchaseManager) {
        super(host);
        this.purchaseManager = purchaseManager;
    }

    @Override
    protected List<PurchaseTile> tiles() {
        return Arrays.asList(
                new HeadlineItem(R.layout.purchase_tile_headline, context.getText(R.string.purchase_unlocked_headline)),
                bulletPoint(R.string.purchase_feature_profiles, 0),
                bulletPoint(R.string.purchase_feature_media, 0),
                bulletPoint(R.string.purchase_feature_updates, 0),
                restoreButton(purchaseManager));
    }
}
