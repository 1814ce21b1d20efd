/*
 * Gates a boolean preference change on a config snapshot. If the snapshot's allowed flag is set,
 * the new value goes to the callback, and its Boolean result decides whether the change is
 * accepted. Otherwise the change is rejected, and a dialog is shown through DialogManager with a
 * ConfirmDialogListener built from the stored index, value and settings.
 */
package app.bridge;

import dralalio.launcher.dialog.DialogManager;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

/**
 * Preference change listener that passes the new value to the callback when changes are allowed,
 * and otherwise shows a dialog and rejects the change.
 */
public final class ConfirmChangeListener implements PreferenceItem.PreferenceChangeListener {

    public final SettingsHolder host;
    public final int index;
    public final int value;
    public final ValueCallback callback;

    public ConfirmChangeListener(SettingsHolder host, int index, int value,
                                 ValueCallback callback) {
        this.host = host;
        this.index = index;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final boolean onPreferenceChange(PreferenceItem preference,
                                            PreferencesAdapter.ViewHolder adapterHolder,
                                            boolean newValue) {
        final SettingsHolder settings = host;
        final int index = this.index;
        final int value = this.value;
        final ValueCallback callback = this.callback;
        {
            if (settings.owner.config.getSnapshot().allowed) {
                // The callback's returned object is cast and unboxed, so the callback must return
                // a Boolean.
                return ((Boolean) callback.invoke(newValue)).booleanValue();
            }
            DialogManager.show(settings.owner.dialogManager, false, false, 0, new ConfirmDialogListener(index, value, settings), 7);
            // The change is rejected here whatever the dialog later does.
            return false;
        }
    }
}
