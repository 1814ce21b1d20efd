package dralalio.launcher;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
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

/**
 * The settings screen: notification access for the media panel, and the gestures screen with the
 * Pro setting gesture navigation and the gesture help page.
 */
public class SettingsActivity extends BaseActivity {
    public static final String KEY_NOTIFICATION_ACCESS = "dralalio.launcher.key.NOTIFICATION_ACCESS";
    public static final String KEY_GESTURE_NAVIGATION = "dralalio.launcher.key.GESTURE_NAVIGATION";

    /** Whether Pro settings may change; read afresh on each change. */
    public final Config config = new Config();
    public DialogManager dialogManager;
    /** The notification access dialog's owner: its setting follows the switch. */
    public final DialogOwner dialogOwner = new DialogOwner();
    public PreferencesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        dialogManager = getApp().dialogManager;
        SharedPreferences store = getApp().preferences;

        PreferenceItem notificationAccess = new PreferenceItem(store, KEY_NOTIFICATION_ACCESS, R.string.settings_notification_access, true);
        dialogOwner.settings.enabled = notificationAccess.checked;
        // Turning access on takes effect at once; turning it off asks first, and the switch then
        // follows what the dialog chose.
        notificationAccess.changeListener = (preference, holder, newValue) -> {
            if (newValue) {
                dialogOwner.settings.enabled = true;
                return true;
            }
            AlertDialog dialog = DialogManager.show(dialogManager, false, false, 0, new NotificationAccessDialogAction(dialogOwner), 7);
            dialog.setOnDismissListener(closed -> {
                preference.setChecked(dialogOwner.settings.enabled);
                adapter.notifyDataSetChanged();
            });
            return false;
        };

        PreferenceItem gestureNavigation = new PreferenceItem(store, KEY_GESTURE_NAVIGATION, R.string.settings_gesture_navigation, false);
        gestureNavigation.changeListener = new ConfirmChangeListener(new SettingsHolder(this), 0, 1, newValue -> true);

        Preference gestureHelp = new Preference("gesture_help", R.string.settings_gesture_help);
        gestureHelp.clickListener = (preference, holder) -> {
            GestureHelpHandler.INSTANCE.invoke(new Host(this), holder.itemView);
            return false;
        };

        SwitchPreference gestures = new SwitchPreference("gestures", R.string.settings_gestures,
                Arrays.asList(gestureNavigation, gestureHelp));
        adapter = new PreferencesAdapter(new SwitchPreference("settings", R.string.menu_settings,
                Arrays.asList(notificationAccess, gestures)));
        RecyclerView list = findViewById(R.id.settings_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /** The purchase state behind the Pro settings. */
    public final class Config {
        public Snapshot getSnapshot() {
            return new Snapshot(PurchaseChecker.isPurchased(SettingsActivity.this));
        }
    }

    /** The purchase state at one moment: allowed when Pro is bought. */
    public static final class Snapshot {
        public final boolean allowed;

        public Snapshot(boolean allowed) {
            this.allowed = allowed;
        }
    }
}
