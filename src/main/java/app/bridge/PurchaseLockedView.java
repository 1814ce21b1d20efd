package app.bridge;

import dralalio.launcher.R;

/** The banner when the store can't be reached. */
public final class PurchaseLockedView extends BannerController {

    public PurchaseLockedView(PurchaseViewHost host) {
        super(host, R.layout.purchase_sheet_status);
    }

    @Override
    public void bindView() {
        showStatus(R.string.purchase_store_error);
    }
}
