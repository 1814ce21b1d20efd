/*
 * Binds the add tile: it ignores the item it is given and attaches a click listener that receives
 * this holder, giving that listener access to the owning dialog.
 */
package app.bridge;

import android.view.View;

public final class AddProfileViewHolder extends ListItemViewHolder<ProfileItem> {

    public final ProfilesDialog profilesDialog;

    public AddProfileViewHolder(ProfilesDialog profilesDialog, View itemView) {
        super(itemView);
        this.profilesDialog = profilesDialog;
    }

    @Override
    public void bind(ProfileItem item) {
        this.itemView.setOnClickListener(new AddClickListener(this));
    }
}
