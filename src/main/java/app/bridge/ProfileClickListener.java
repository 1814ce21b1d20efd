/*
 * Carries out a profile tile's action through the dialog's repository. Switching copies the
 * profile's layout into the home range. Deleting removes the profile and its layout from the
 * database, then drops its item from the dialog's list.
 */
package app.bridge;

import android.view.View;

/** A click on a profile tile: action 0 makes the profile the current one, 1 deletes it. */
public final class ProfileClickListener implements View.OnClickListener {

    public final ProfileViewHolder holder;

    public final ProfileItem item;

    public final int action;

    public ProfileClickListener(ProfileViewHolder holder, ProfileItem item, int action) {
        this.holder = holder;
        this.item = item;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ProfilesDialog dialog = holder.profilesDialog;
        ProfileRepository repository = dialog.profileRepository.getValue();
        // Any action other than 0 is treated as delete.
        if (action == 0) {
            repository.setProfileId(item.data.id);
        } else {
            repository.removeProfile(item.data.id);
            ((ListItem<ProfileItem, ?>) dialog.recyclerView.getAdapter()).items.remove(item);
        }
    }
}
