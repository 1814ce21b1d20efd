/*
 * Robolectric tests of PurchaseProActivity, opened the way a user would open it: through the home
 * screen's Pro menu item. The billing client is set up beforehand through its static setters.
 * open() keeps the controller and the activity in fields so tests can drive the lifecycle. idle()
 * advances main-looper time so delayed reports and timers run. view() returns the first view
 * containing the given text and fails, naming that text, if there is none. Each test idles one
 * second after open(), because the root has no children before then.
 */
package dralalio.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.PromotionViewHolder;
import app.bridge.PurchaseChecker;

import dralalio.launcher.purchase.BillingClient;
import dralalio.launcher.purchase.PurchaseManager;
import dralalio.launcher.purchase.PurchaseManager.PurchaseState;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

import java.util.ArrayList;
import java.util.Collections;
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
    /**
     * Set by open(); tests use it to pause, stop and restart the screen.
     */
    private ActivityController<PurchaseProActivity> controller;
    private PurchaseProActivity pro;

    private void open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(R.string.menu_pro));
        // Builds the Pro screen from the intent the menu item started, so it gets whatever the
        // home screen put on that intent.
        controller = Robolectric.buildActivity(PurchaseProActivity.class, shadowOf(home).getNextStartedActivity());
        pro = controller.setup().get();
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private View view(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings and ignores case, so a short phrase such as "not
        // completed" finds a longer message.
        pro.getRootView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, found.isEmpty());
        return found.get(0);
    }

    @Test
    public void showsLockedPanelAndPriceBannerAfterTheDelay() {
        open();
        PurchaseManager manager = pro.getPurchaseManager();
        assertEquals("reports before the delay are dropped", 0, pro.getRootView().getChildCount());
        // A stop and restart must leave the manager registered exactly once; adding it twice on
        // restart would fail the frequency check.
        controller.pause().stop().restart();
        assertEquals(1, Collections.frequency(manager.client.listeners, manager));
        idle(1000);
        for (String tile : new String[] {"Get Launcher Pro", "One payment", "Black Friday", "Restore purchase"}) view(tile);
        RecyclerView panel = (RecyclerView) pro.getRootView().getChildAt(0);
        // Adapter position 5 is expected to hold the promotion row, whose subtitle carries the
        // running timer.
        PromotionViewHolder promotion = (PromotionViewHolder) panel.findViewHolderForAdapterPosition(5);
        assertTrue("its timer runs", promotion.subtitleText.getText().length() > 0);
        View price = view("€4.99");
        // Reporting the current PRICE state again must leave the same price view instance in
        // place, with nothing rebuilt.
        pro.onPurchaseStateChanged(PurchaseState.PRICE);
        idle(100);
        assertSame("a repeated state rebuilds nothing", price, view("€4.99"));
    }

    @Test
    public void purchaseFlowEndsUnpaidAndTheScreenStaysLocked() {
        open();
        idle(1000);
        // Clicking the price starts the purchase; with no payment made, a "not completed" message
        // appears and the locked panel stays.
        view("€4.99").performClick();
        idle(100);
        view("not completed");
        view("Get Launcher Pro");
        assertFalse(PurchaseChecker.isPurchased(pro));
    }

    @Test
    public void withoutPlayServicesLearnMoreOpensTheirPage() {
        BillingClient.setPlayServicesAvailable(RuntimeEnvironment.getApplication(), false);
        open();
        idle(1000);
        view("Play services are missing");
        view("Learn more").performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.gms",
                shadowOf(pro).getNextStartedActivity().getDataString());
    }

    @Test
    public void purchaseShowsRestorePanelWithoutBanner() {
        // Marks the pro product as purchased before opening, so the unlocked panel shows instead
        // of the locked one.
        BillingClient.setPurchase(RuntimeEnvironment.getApplication(), "pro", BillingClient.PURCHASED);
        open();
        idle(1000);
        view("Launcher Pro is unlocked");
        assertEquals("no banner", 1, pro.getRootView().getChildCount());
        assertTrue("acknowledged, so the check agrees", PurchaseChecker.isPurchased(pro));
        // With the purchase state cleared to 0, Restore finds nothing, and after a second the
        // priced screen returns.
        BillingClient.setPurchase(pro, "pro", 0);
        view("Restore purchase").performClick();
        idle(1000);
        view("€4.99");
    }

    @Test
    public void stopRemovesTheListenerFromBothLists() {
        open();
        PurchaseManager manager = pro.getPurchaseManager();
        // Adds the manager to the pending list by hand, so stopping is checked against both lists.
        manager.client.pendingListeners.add(manager);
        controller.pause().stop();
        assertFalse(manager.client.listeners.contains(manager) || manager.client.pendingListeners.contains(manager));
    }
}
