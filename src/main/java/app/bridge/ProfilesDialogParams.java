/*
 * Parameters for the profiles sheet. Constructing one immediately shows it through DialogManager,
 * createAdapter builds the ProfilesDialog for a given host, and closing the sheet refreshes the
 * host's tile store.
 */
package app.bridge;

import dralalio.launcher.dialog.DialogManager;

import java.util.List;

public final class ProfilesDialogParams extends SheetContent {

    public final ProfilesHost host;
    public final boolean isEditable;

    public final List<ProfileItem> profiles;

    public ProfilesDialogParams(ProfilesHost host, boolean isEditable, List<? extends ProfileItem> profiles) {
        this.host = host;
        this.isEditable = isEditable;
        // The cast only views the wildcard list as List<ProfileItem>; the same list instance is
        // kept.
        this.profiles = (List<ProfileItem>) profiles;
        // Showing the sheet from the constructor means the fields must be assigned first, so they
        // are set before the adapter can read them.
        DialogManager.show(host.activity, this, false, 0, 6);
    }

    @Override
    public SheetAdapter createAdapter(SheetHost sheetHost) {
        return new ProfilesDialog(sheetHost, this);
    }

    @Override
    public void onClose() {
        // Closing refreshes the tiles so that they reflect any profile changes made in the sheet.
        host.tileStore.refresh();
    }
}
