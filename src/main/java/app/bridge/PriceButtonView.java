package app.bridge;

import dralalio.launcher.R;

/** The banner when one product is offered: its price on a button that buys it. */
public final class PriceButtonView extends BannerController {
    private final int variant;

    public PriceButtonView(PurchaseViewHost host, int variant) {
        super(host, R.layout.purchase_sheet_status);
        this.variant = variant;
    }

    @Override
    public void bindView() {
        bindPurchaseButtons(variant, R.string.button_unlock_price);
    }
}
