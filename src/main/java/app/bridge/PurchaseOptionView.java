package app.bridge;

import dralalio.launcher.R;

/** The banner when several products are offered: a button for each. */
public final class PurchaseOptionView extends BannerController {
    private final int variant;

    public PurchaseOptionView(PurchaseViewHost host, int variant) {
        super(host, R.layout.purchase_sheet_status);
        this.variant = variant;
    }

    @Override
    public void bindView() {
        bindPurchaseButtons(variant, R.string.button_purchase_option);
    }
}
