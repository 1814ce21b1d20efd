/*
 * View holder for a normal profile tile: it shows the profile name and its formatted creation
 * time, and it wires two click listeners back to the owning dialog. Both listeners are the same
 * listener type, told apart by the last argument: 0 for the whole tile and 1 for the delete icon.
 */
package app.bridge;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ProfileViewHolder extends ListItemViewHolder<ProfileItem> {

    public final ProfilesDialog profilesDialog;

    public final TextView headerTextView;

    public final TextView contentTextView;

    public final ImageView deleteImageView;

    public ProfileViewHolder(
        ProfilesDialog profilesDialog,
        View itemView
    ) {
        super(itemView);
        this.profilesDialog = profilesDialog;
        this.headerTextView = itemView.findViewById(R.id.header_text_view);
        this.contentTextView = itemView.findViewById(R.id.content_text_view);
        this.deleteImageView = itemView.findViewById(R.id.delete_image_view);
    }

    @Override
    public void bind(ProfileItem item) {
        this.itemView.setOnClickListener(new ProfileClickListener(this, item, 0));
        headerTextView.setText(item.name);
        // The created value is passed as epoch milliseconds and formatted in the context's locale
        // as a numeric date with year and time.
        String created = DateUtils.formatDateTime(this.itemView.getContext(),
            item.data.created, DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
        // The formatted time is inserted into the profile_dialog_created_at string resource as its
        // format argument.
        contentTextView.setText(this.itemView.getResources().getString(
            R.string.profile_dialog_created_at, created));
        deleteImageView.setOnClickListener(new ProfileClickListener(this, item, 1));
    }
}
