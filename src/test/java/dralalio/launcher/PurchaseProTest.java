package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.PromotionViewHolder;
import app.bridge.PurchaseChecker;

import dralalio.launcher.purchase.BillingClient;
import dralalio.launcher.purchase.PurchaseManager;
import dralalio.launcher.purchase.PurchaseManager.PurchaseState;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

/** The Pro screen, opened from the home screen's menu, against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PurchaseProTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<PurchaseProActivity> controller;
    private PurchaseProActivity pro;

    private void open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(R.string.menu_pro));
        controller = Robolectric.buildActivity(PurchaseProActivity.class, shadowOf(home).getNextStartedActivity());
        pro = controller.setup().get();
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private List<TextView> texts(View view, List<TextView> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.add((TextView) view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private String shown() {
        StringBuilder shown = new StringBuilder("|");
        for (TextView text : texts(pro.getRootView(), new ArrayList<>())) shown.append(text.getText()).append('|');
        return shown.toString();
    }

    private TextView view(String text) {
        for (TextView view : texts(pro.getRootView(), new ArrayList<>())) {
            if (text.equals(view.getText().toString())) return view;
        }
        fail(text + " not in " + shown());
        return null;
    }

    @Test
    public void showsLockedPanelAndPriceBannerAfterTheDelay() {
        open();
        PurchaseManager manager = pro.getPurchaseManager();
        assertEquals("reports before the delay are dropped", 0, pro.getRootView().getChildCount());
        controller.pause().stop().restart();
        assertEquals(1, Collections.frequency(manager.client.listeners, manager));
        idle(1000);
        String shown = shown();
        for (String tile : new String[] {"Get Launcher Pro", "One payment, no subscription", "Black Friday", "Restore purchase"}) {
            assertTrue(shown, shown.contains("|" + tile + "|"));
        }
        assertFalse("the promotion's timer fills its subtitle", shown.contains("|Black Friday||"));
        RecyclerView panel = (RecyclerView) pro.getRootView().getChildAt(0);
        assertTrue(((PromotionViewHolder) panel.findViewHolderForAdapterPosition(5)).promotionJob.job.isActive());
        TextView price = view("Unlock Pro for €4.99");
        pro.onPurchaseStateChanged(PurchaseState.PRICE);
        idle(100);
        assertSame("a repeated state rebuilds nothing", price, view("Unlock Pro for €4.99"));
    }

    @Test
    public void purchaseFlowEndsUnpaidAndTheScreenStaysLocked() {
        open();
        idle(1000);
        view("Unlock Pro for €4.99").performClick();
        idle(100);
        view("The purchase was not completed.");
        view("Get Launcher Pro");
        assertFalse(PurchaseChecker.isPurchased(pro));
    }

    @Test
    public void withoutPlayServicesLearnMoreOpensThePlayServicesPage() {
        BillingClient.setPlayServicesAvailable(app, false);
        open();
        idle(1000);
        view(pro.getString(R.string.error_no_play_services));
        view("Learn more").performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.gms",
                shadowOf(pro).getNextStartedActivity().getDataString());
    }

    @Test
    public void purchaseShowsRestorePanelWithoutBannerAndRestoreRereadsTheStore() {
        BillingClient.setPurchase(app, "pro", BillingClient.PURCHASED);
        open();
        idle(1000);
        assertTrue(shown(), shown().contains("|Launcher Pro is unlocked|") && !shown().contains("Unlock Pro for"));
        assertTrue("acknowledged, so the check agrees", PurchaseChecker.isPurchased(pro));
        BillingClient.setPurchase(app, "pro", 0);
        view("Restore purchase").performClick();
        idle(1000);
        view("Get Launcher Pro");
        view("Unlock Pro for €4.99");
    }

    @Test
    public void pendingPurchaseShowsPendingBanner() {
        BillingClient.setPurchase(app, "pro", BillingClient.PENDING);
        open();
        idle(1000);
        view(pro.getString(R.string.purchase_pending));
        assertFalse(PurchaseChecker.isPurchased(pro));
    }

    @Test
    public void stopRemovesTheListenerFromBothLists() {
        open();
        PurchaseManager manager = pro.getPurchaseManager();
        manager.client.pendingListeners.add(manager);
        controller.pause().stop();
        assertFalse(manager.client.listeners.contains(manager) || manager.client.pendingListeners.contains(manager));
    }

    @Test(expected = SwitchCaseException.class)
    public void noBannerForStateNone() {
        open();
        PurchaseProActivity.Companion.createBanner(pro, PurchaseState.NONE);
    }
}
