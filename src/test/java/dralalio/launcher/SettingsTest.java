package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.PopupAdapter;
import app.bridge.PreferenceData;
import app.bridge.PreferenceItem;
import app.bridge.PreferenceModel;
import app.bridge.PreferenceViewHolder;

import dralalio.launcher.purchase.BillingClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings screen, opened from the home screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final SettingsActivity settings = open();

    private SettingsActivity open() {
        shadowOf(home).clickMenuItem(R.string.menu_settings);
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private List<String> titles() {
        ShadowLooper.idleMainLooper();
        RecyclerView list = settings.findViewById(R.id.settings_list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean on = ((CompoundButton) row.findViewById(R.id.compound_button)).isChecked();
            titles.add(((TextView) row.findViewById(R.id.header_text_view)).getText() + (on ? " on" : ""));
        }
        return titles;
    }

    private void tap(int row) {
        ShadowLooper.idleMainLooper();
        ((RecyclerView) settings.findViewById(R.id.settings_list)).getChildAt(row).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString() : null;
    }

    @Test
    public void subScreenGestureHelpAndTheProGate() {
        assertEquals(Arrays.asList("Notification access on", "Gestures"), titles());
        tap(1);
        assertEquals(Arrays.asList("Gesture navigation", "Gesture help"), titles());
        tap(1);
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().contains("gesture-navigation"));
        tap(0);
        assertEquals("A Pro feature", dialogTitle());
        assertEquals(Arrays.asList("Gesture navigation", "Gesture help"), titles());
        assertFalse(settings.getApp().preferences.getBoolean(SettingsActivity.KEY_GESTURE_NAVIGATION, false));
    }

    @Test
    public void withProTheGatedChangeIsKept() {
        BillingClient.setPurchase(settings, "pro", BillingClient.PURCHASED);
        new BillingClient(settings).acknowledge("pro");
        tap(1);
        tap(0);
        assertNull(dialogTitle());
        assertEquals(Arrays.asList("Gesture navigation on", "Gesture help"), titles());
    }

    @Test
    public void aRefusingScreenListenerKeepsTheScreen() {
        settings.adapter.ukkaXrZNeGHK7IwOD6v = screen -> false;
        tap(1);
        assertEquals(Arrays.asList("Notification access on", "Gestures"), titles());
    }

    @Test
    public void turningNotificationAccessOffAsksAndDisableTurnsItOff() {
        tap(0);
        assertEquals("Notification access", dialogTitle());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("Notification access", "Gestures"), titles());
        assertFalse(settings.dialogOwner.settings.enabled);
    }

    @Test
    public void aLongClickOpensThePopupOnce() {
        View anchor = settings.findViewById(R.id.settings_list);
        PreferenceData popup = new PreferenceData(settings);
        popup.setAnchorView(anchor);
        List<Object> shown = new ArrayList<>();
        PreferenceViewHolder holder = new PreferenceViewHolder(new PopupAdapter() {
            public PreferenceModel getInternalPopup() { return popup; }
            public void showPopup() { shown.add(popup); popup.show(); }
        }, anchor, popup);
        assertTrue(holder.onLongClick() && holder.onLongClick() && shown.size() == 1);
    }

    @Test
    public void preferencesOfOneStoreAndKeyShareTheirState() {
        SharedPreferences other = settings.getSharedPreferences("other", 0);
        PreferenceItem first = new PreferenceItem(other, "k", R.string.settings_gestures, false);
        PreferenceItem second = new PreferenceItem(other, "k", R.string.settings_gestures, false);
        PreferenceItem elsewhere = new PreferenceItem(settings.getApp().preferences, "k", R.string.settings_gestures, false);
        first.setChecked(true);
        assertTrue(second.checked && !elsewhere.checked);
    }
}
