/*
 * Robolectric tests of SettingsActivity, opened through the home screen's settings menu item.
 * rows() first idles the main looper so pending rebinds land, then returns the list as a string:
 * titles separated by spaces, with "+" after each checked row. tap() clicks a visible row by child
 * index after that same idle. The tests cover moving into a sub-screen, the Pro gate dialog, a
 * listener that vetoes a screen change, the effect of notification access on media panels, popup
 * long clicks, and shared preference state.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.media.session.MediaSession;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.*;

import dralalio.launcher.purchase.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings screen, opened from the home screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Field initialisers run in order, so home exists before open() clicks its menu.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final SettingsActivity settings = open();

    private SettingsActivity open() {
        shadowOf(home).clickMenuItem(R.string.menu_settings);
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The rows' titles, "+" after a switched-on one. */
    private String rows() {
        ShadowLooper.idleMainLooper();
        RecyclerView list = settings.findViewById(R.id.settings_list);
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean on = ((CompoundButton) row.findViewById(R.id.compound_button)).isChecked();
            // For example, "Notification access+ Gestures" means the first row is checked and the
            // second is not.
            rows += ((TextView) row.findViewById(R.id.header_text_view)).getText() + (on ? "+ " : " ");
        }
        return rows.trim();
    }

    private void tap(int row) {
        // Idles first so the list's children belong to the current screen before one is clicked.
        rows();
        ((RecyclerView) settings.findViewById(R.id.settings_list)).getChildAt(row).performClick();
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when no dialog has been shown; otherwise reads the AlertDialog's title view.
        return dialog == null ? null : ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void subScreenGestureHelpAndTheProGate() {
        assertEquals("Notification access+ Gestures", rows());
        // Row 1, Gestures, opens the sub-screen with the gesture rows.
        tap(1);
        assertEquals("Gesture navigation Gesture help", rows());
        tap(1);
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().contains("gesture-navigation"));
        // Without Pro, switching gesture navigation on shows the "A Pro feature" dialog and the
        // switch stays off.
        tap(0);
        assertEquals("A Pro feature", dialogTitle());
        assertEquals("Gesture navigation Gesture help", rows());
    }

    @Test
    public void withProTheGatedChangeIsKept() {
        // The purchase is set and then acknowledged, so the Pro check passes and the switch stays
        // on with no dialog.
        BillingClient.setPurchase(settings, "pro", BillingClient.PURCHASED);
        new BillingClient(settings).acknowledge("pro");
        tap(1);
        tap(0);
        assertNull(dialogTitle());
        assertEquals("Gesture navigation+ Gesture help", rows());
    }

    @Test
    public void aRefusingScreenListenerKeepsTheScreen() {
        // A listener returning false vetoes the screen change, so tapping Gestures leaves the top
        // screen.
        settings.adapter.beforeScreenChangeListener = screen -> false;
        tap(1);
        assertEquals("Notification access+ Gestures", rows());
    }

    @Test
    public void turningNotificationAccessOffAsksAndDisableTurnsItOff() {
        tap(0);
        assertEquals("Notification access", dialogTitle());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("Notification access Gestures", rows());
        assertFalse(settings.dialogOwner.settings.enabled);
        assertEquals(0, panelsAfterPosting());
        tap(0);
        assertEquals(1, panelsAfterPosting());
    }

    private int panelsAfterPosting() {
        // A media-style notification carrying a session token, handed to
        // MediaPanelTest.postNotification.
        Notification media = new Notification.Builder(settings, "media").setStyle(new Notification.MediaStyle()
                .setMediaSession(new MediaSession(settings, "player").getSessionToken())).build();
        MediaPanelTest.postNotification(media);
        return PanelEnvironment.of(settings).panelManager.registry.panels.size();
    }

    @Test
    public void aLongClickOpensThePopupOnce() {
        View anchor = settings.findViewById(R.id.settings_list);
        ListPopupWindow popup = new ListPopupWindow(settings);
        popup.setAnchorView(anchor);
        int[] shown = {0};
        new PreferenceViewHolder(new PopupAdapter() {
            public ShowableListMenu getInternalPopup() { return popup; }
            public void showPopup() { shown[0]++; popup.show(); }
        }, anchor, popup);
        // Both long clicks report handled, yet showPopup runs only once.
        assertTrue(anchor.performLongClick() && anchor.performLongClick() && shown[0] == 1);
    }

    @Test
    public void preferencesOfOneStoreAndKeyShareTheirState() {
        // Two items on the same store ("other") and key share their checked state; an item on the
        // app's own preferences with the same key does not.
        PreferenceItem first = new PreferenceItem(settings.getSharedPreferences("other", 0), "k", 0, false);
        PreferenceItem second = new PreferenceItem(settings.getSharedPreferences("other", 0), "k", 0, false);
        PreferenceItem elsewhere = new PreferenceItem(settings.getApp().preferences, "k", 0, false);
        first.setChecked(true);
        assertTrue(second.checked && !elsewhere.checked);
    }
}
