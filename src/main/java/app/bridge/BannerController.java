package app.bridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.purchase.BillingClient;

/** A banner of the Pro screen, below the panel: a status text and the actions of a purchase state. */
public abstract class BannerController {
    public final PurchaseViewHost host;
    public final Context context;
    public final View view;
    public final TextView learnMoreButton;
    public BannerAnimation animation;

    public BannerController(PurchaseViewHost host, int layout) {
        this.host = host;
        this.context = host.getRootView().getContext();
        this.view = LayoutInflater.from(context).inflate(layout, host.getRootView(), false);
        this.learnMoreButton = view.findViewById(R.id.learn_more_button);
    }

    public TextView statusText() {
        return view.findViewById(R.id.status_text);
    }

    public void bindView() {
    }

    /** Fills the banner and puts view at the bottom of the screen if it is not there. */
    public void load(View view) {
        bindView();
        if (view.getParent() == null) {
            host.getRootView().addView(view);
        }
    }

    /** Loads the banner and fades it in; a banner already on the screen stays as it is. */
    public void show() {
        if (view.getParent() == null) {
            load(view);
            animation = new BannerAnimation(view);
        }
    }

    public void gone() {
        if (animation != null) {
            animation.cancel();
        }
        host.getRootView().removeView(view);
    }

    protected void showStatus(int textRes) {
        TextView statusText = statusText();
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(textRes);
    }

    /** A button per product offered, starting its purchase; variant 1 says the last purchase was not completed. */
    protected void bindPurchaseButtons(int variant, int labelRes) {
        if (variant == 1) {
            showStatus(R.string.purchase_not_completed);
        } else {
            statusText().setVisibility(View.GONE);
        }
        ViewGroup buttons = view.findViewById(R.id.purchase_buttons);
        buttons.removeAllViews();
        for (BillingClient.Product product : host.getPurchaseManager().getProducts()) {
            Button button = new Button(context);
            button.setText(context.getString(labelRes, product.title, product.price));
            button.setOnClickListener(clicked -> host.getPurchaseManager().purchase(product.id));
            buttons.addView(button);
        }
    }
}
