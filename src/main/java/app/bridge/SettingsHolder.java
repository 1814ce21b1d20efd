package app.bridge;

import dralalio.launcher.SettingsActivity;

/** The settings list's hold on its screen: the purchase state and dialogs come from the owner. */
public final class SettingsHolder {
    public final SettingsActivity owner;

    public SettingsHolder(SettingsActivity owner) {
        this.owner = owner;
    }
}
