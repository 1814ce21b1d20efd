package app.bridge;

import dralalio.launcher.R;

/** The banner when Pro is paid and waits for the store's acknowledgement. */
public final class PurchaseCompletedView extends BannerController {

    public PurchaseCompletedView(PurchaseViewHost host) {
        super(host, R.layout.purchase_sheet_status);
    }

    @Override
    public void bindView() {
        showStatus(R.string.purchase_completed);
    }
}
