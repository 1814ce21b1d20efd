package app.bridge;

import dralalio.launcher.R;

/** The banner when a purchase waits for its payment. */
public final class PurchasePendingView extends BannerController {

    public PurchasePendingView(PurchaseViewHost host) {
        super(host, R.layout.purchase_sheet_status);
    }

    @Override
    public void bindView() {
        showStatus(R.string.purchase_pending);
    }
}
