package app.bridge;

/** What the app's dialogs act on: for the notification access dialog, its setting. */
public class DialogOwner {
    public final Settings settings = new Settings();
    /** ClearDialogAction's: title is the manager it shows on. */
    public PurchaseStore store;
    public ProgressIndicator progress;
    public dralalio.launcher.dialog.DialogManager title;

    /** Whether the launcher uses its notification listener. */
    public static final class Settings {
        public boolean enabled;
    }
}
