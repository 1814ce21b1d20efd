package app.bridge;

import android.view.View;

/** Learn more on the sheet about missing Play services: opens their store page from the sheet's host. */
public final class LearnMoreClickListener implements View.OnClickListener {
    private final NoPlayServicesSheet sheet;

    public LearnMoreClickListener(NoPlayServicesSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        Browser.openUrl(sheet.host.getRootView().getContext(),
                "https://play.google.com/store/apps/details?id=com.google.android.gms");
    }
}
