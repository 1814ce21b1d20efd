package app.bridge;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.purchase.PurchaseManager;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/** The panel while Pro is unlocked: what it brings, and restoring the purchase from the store. */
public final class PurchaseRestoreView extends PurchaseStatePanel {
    private final PurchaseManager purchaseManager;

    public PurchaseRestoreView(PurchaseViewHost host, PurchaseManager purchaseManager) {
        super(host);
        this.purchaseManager = purchaseManager;
    }

    @Override
    protected List<PurchaseTile> tiles() {
        Action<View, Unit> restore = view -> {
            purchaseManager.refresh();
            return Unit.INSTANCE;
        };
        return Arrays.asList(
                new HeadlineItem(R.layout.purchase_tile_headline, context.getText(R.string.purchase_unlocked_headline)),
                new BulletPointItem(R.layout.purchase_tile_bullet_point, context.getText(R.string.purchase_feature_profiles), 0),
                new BulletPointItem(R.layout.purchase_tile_bullet_point, context.getText(R.string.purchase_feature_media), 0),
                new BulletPointItem(R.layout.purchase_tile_bullet_point, context.getText(R.string.purchase_feature_updates), 0),
                new ButtonItem(R.layout.purchase_tile_button, context.getText(R.string.button_restore_purchase), restore));
    }
}
