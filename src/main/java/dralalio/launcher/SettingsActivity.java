/*
 * Builds the settings screen from the app's launcher preferences: a notification access switch,
 * and a gestures sub-screen with a gesture navigation switch and a help entry. Turning
 * notification access on is accepted at once. Turning it off is refused and opens a dialog
 * instead; when the dialog closes, the switch is set to whatever the dialog owner's settings then
 * hold, and the list redraws. The gesture navigation switch goes through a confirm listener, and
 * Config hands out snapshots that read the purchase state when each one is made.
 */
package dralalio.launcher;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.BaseActivity;
import app.bridge.ConfirmChangeListener;
import app.bridge.DialogOwner;
import app.bridge.GestureHelpHandler;
import app.bridge.Host;
import app.bridge.NotificationAccessDialogAction;
import app.bridge.Preference;
import app.bridge.PreferenceItem;
import app.bridge.PurchaseChecker;
import app.bridge.SettingsHolder;
import app.bridge.SwitchPreference;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import dralalio.launcher.dialog.DialogManager;

import java.util.Arrays;

/** Notification access, and a gestures screen with a Pro setting and the help page. */
public class SettingsActivity extends BaseActivity {
    public final Config config = new Config();
    public DialogManager dialogManager;
    public final DialogOwner dialogOwner = new DialogOwner();
    public PreferencesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        dialogManager = getApp().dialogManager;
        SharedPreferences store = getApp().preferences;

        // The key 'notification_access' is the same one MediaNotificationListener reads, with the
        // same default of true.
        PreferenceItem notificationAccess = new PreferenceItem(store, "notification_access", R.string.settings_notification_access, true);
        // Seeds the dialog owner with the stored value so the dialog starts from it.
        dialogOwner.settings.enabled = notificationAccess.checked;
        notificationAccess.changeListener = (preference, holder, newValue) -> {
            if (newValue) {
                dialogOwner.settings.enabled = true;
                return true;
            }
            // The adapter field is read only on dismiss, by which time onCreate has assigned it.
            DialogManager.show(dialogManager, false, false, 0, new NotificationAccessDialogAction(dialogOwner), 7).setOnDismissListener(closed -> {
                preference.setChecked(dialogOwner.settings.enabled);
                adapter.notifyDataSetChanged();
            });
            // Keeps the old value for now; the dismiss listener then applies the dialog's outcome.
            return false;
        };

        PreferenceItem gestureNavigation = new PreferenceItem(store, "gesture_navigation", R.string.settings_gesture_navigation, false);
        // The final callback accepts every new value.
        gestureNavigation.changeListener = new ConfirmChangeListener(new SettingsHolder(this), 0, 1, newValue -> true);

        Preference gestureHelp = new Preference(R.string.settings_gesture_help);
        gestureHelp.clickListener = (preference, holder) -> {
            GestureHelpHandler.INSTANCE.invoke(new Host(this), holder.itemView);
            return false;
        };

        SwitchPreference gestures = new SwitchPreference(R.string.settings_gestures,
                Arrays.asList(gestureNavigation, gestureHelp));
        // The root is also a SwitchPreference, titled like the settings menu item and holding the
        // top-level entries.
        adapter = new PreferencesAdapter(new SwitchPreference(R.string.menu_settings,
                Arrays.asList(notificationAccess, gestures)));
        RecyclerView list = findViewById(R.id.settings_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /** Pro settings may change when Pro is bought. */
    public final class Config {
        public Snapshot getSnapshot() {
            return new Snapshot();
        }
    }

    public final class Snapshot {
        /**
         * Read once per snapshot, so a snapshot taken before a purchase keeps its old answer;
         * getSnapshot returns a fresh one.
         */
        public final boolean allowed = PurchaseChecker.isPurchased(SettingsActivity.this);
    }
}
