/*
 * Owns a RecyclerView listing one lock state's tiles, which come from the subclass's tiles() and
 * are shown through a PurchaseAdapter that runs on the host's coroutine context. The host drives
 * the panel: bind fills the list, animateIn inserts the list into the host's root and fades it in,
 * animateOut fades it out and then removes it, and unbind ends whichever animation is still
 * running. setHeight needs animateIn to have run first, since it reads the layout params that
 * addView attached.
 */
package app.bridge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.purchase.PurchaseManager;

import java.util.List;

import kotlin.Unit;

/** A panel of the Pro screen: the purchase tiles of a lock state, in a list above the banner. */
public abstract class PurchaseStatePanel {
    public final PurchaseViewHost host;
    public final Context context;
    public final RecyclerView list;
    public final PurchaseAdapter adapter;
    private Animator animation;

    protected PurchaseStatePanel(PurchaseViewHost host) {
        this.host = host;
        this.context = host.getRootView().getContext();
        adapter = new PurchaseAdapter(context, host.getCoroutineContext());
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }

    protected abstract List<PurchaseTile> tiles();

    protected BulletPointItem bulletPoint(int textRes, int status) {
        return new BulletPointItem(R.layout.purchase_tile_bullet_point, context.getText(textRes), status);
    }

    /** The button that asks the store for the purchases again. */
    protected ButtonItem restoreButton(PurchaseManager purchaseManager) {
        return new ButtonItem(R.layout.purchase_tile_button, context.getText(R.string.button_restore_purchase), view -> {
            purchaseManager.refresh();
            return Unit.INSTANCE;
        });
    }

    public void bind() {
        adapter.setEntries(tiles());
    }

    /** Stops the panel's animation where it would end. */
    public void unbind() {
        if (animation != null) {
            // end() jumps to the final alpha and fires end listeners, so a panel that is fading
            // out is still removed from the root.
            animation.end();
        }
    }

    public void animateIn() {
        // Index 0 puts the list before the root's other children; height 0 with weight 1 lets it
        // take the space those children leave.
        host.getRootView().addView(list, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        animation = ObjectAnimator.ofFloat(list, View.ALPHA, 0f, 1f);
        animation.start();
    }

    public void animateOut() {
        animation = ObjectAnimator.ofFloat(list, View.ALPHA, 1f, 0f);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                host.getRootView().removeView(list);
            }
        });
        animation.start();
    }

    public void setHeight(int dp) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) list.getLayoutParams();
        // The dp value is turned into pixels with the screen density: 200 dp at density 2.5 gives
        // 500 px. The weight is cleared so the weight 1 from animateIn no longer stretches that
        // fixed height.
        params.height = Math.round(dp * context.getResources().getDisplayMetrics().density);
        params.weight = 0;
        list.setLayoutParams(params);
    }
}
