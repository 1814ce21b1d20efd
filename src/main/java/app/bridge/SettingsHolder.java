package app.bridge;

import dralalio.launcher.SettingsActivity;

/** The settings screen, as ConfirmChangeListener reaches it. */
public final class SettingsHolder {
    public final SettingsActivity owner;

    public SettingsHolder(SettingsActivity owner) {
        this.owner = owner;
    }
}
