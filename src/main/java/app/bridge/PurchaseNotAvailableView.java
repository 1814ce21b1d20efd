package app.bridge;

import dralalio.launcher.R;

/** The banner when the store offers no product. */
public final class PurchaseNotAvailableView extends BannerController {

    public PurchaseNotAvailableView(PurchaseViewHost host) {
        super(host, R.layout.purchase_sheet_status);
    }

    @Override
    public void bindView() {
        showStatus(R.string.purchase_not_available);
    }
}
