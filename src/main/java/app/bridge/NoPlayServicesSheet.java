/*
 * Binds a status sheet layout by showing the no-Play-Services error text and a visible learn-more
 * button. The button's click listener receives this sheet.
 */
package app.bridge;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * Status sheet shown when Play Services are unavailable.
 */
public final class NoPlayServicesSheet extends BannerController {

    public NoPlayServicesSheet(PurchaseViewHost host) {
        super(host, R.layout.purchase_sheet_status);
    }

    @Override
    public void bindView() {
        TextView statusText = statusText();
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(context.getText(R.string.error_no_play_services));

        // learnMoreButton and context are fields inherited from BannerController, filled in before
        // bindView runs.
        TextView learnMoreButton = this.learnMoreButton;
        learnMoreButton.setVisibility(View.VISIBLE);
        learnMoreButton.setText(context.getText(R.string.button_learn_more));
        learnMoreButton.setOnClickListener(new LearnMoreClickListener(this));
    }
}
