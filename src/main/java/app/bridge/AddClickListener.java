/*
 * Handles a click on the add tile. It inserts a new profile with a numbered default name, copies
 * the current home tiles into it, and appends it to the list shown in the dialog.
 */
package app.bridge;

import android.view.View;

import dralalio.launcher.R;

/** A click on the add tile: saves the home screen's current layout as a new profile. */
public final class AddClickListener implements View.OnClickListener {

    public final AddProfileViewHolder holder;

    public AddClickListener(AddProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ProfilesDialog dialog = holder.profilesDialog;
        ProfileRepository repository = dialog.profileRepository.getValue();
        // The number is one more than the current count of profiles, so with 2 profiles the new
        // one is named with 3.
        String name = dialog.contextProvider.getValue().context.getString(
            R.string.profile_default_name, repository.getAllProfiles().size() + 1);
        long created = System.currentTimeMillis();
        // The id returned by the insert is narrowed to int and used both for the copied entries
        // and for the profile added to the list.
        int id = (int) repository.insertProfile(new Profile(0, name, 0, created, -1L));
        repository.replaceEntries(id, id, dialog.tileFactory.getValue().tiles);
        ((ListItem<ProfileItem, ?>) dialog.recyclerView.getAdapter()).items.add(
            new ProfileItem(name, new Profile(id, name, 0, created, -1L)));
    }
}
