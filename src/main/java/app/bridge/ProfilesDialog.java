package app.bridge;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

/**
 * Bottom sheet listing profile tiles. Each item's layout decides whether it shows as an ordinary
 * profile tile or as the add tile.
 */
public final class ProfilesDialog extends BaseSheet<ProfilesDialogParams> implements AppComponent {

    public final LazyValue profileRepository$delegate;

    public final LazyValue tileFactory$delegate;

    public final LazyValue contextProvider$delegate;

    public ProfilesDialog(
        SheetHost sheetHost,
        ProfilesDialogParams param
    ) {
        super(sheetHost, param, R.string.dialog_contextual_profiles_title, false, 8);
        // Each dependency is resolved from the Koin container only when it is first accessed.
        this.profileRepository$delegate = LazyFactory.create(
            1, new KoinLazyProviderTwo(this, null, null));
        this.tileFactory$delegate = LazyFactory.create(
            1, new KoinLazyProviderThree(this, null, null));
        this.contextProvider$delegate = LazyFactory.create(
            1, new KoinLazyProviderOne(this, null, null));
        this.recyclerView.setAdapter(new ListItem<ProfileItem,
            ListItemViewHolder<ProfileItem>>(
                ProfileItem.class,
                    param.profiles) {
            @Override
            public ListItemViewHolder<ProfileItem> createViewHolder(
                View view, int layout) {
                // The layout comes from the item's getLayout. Any other layout throws, so a new
                // tile type needs its own case here.
                switch (layout) {
                    case R.layout.profile_tile_add: {
                        return new AddProfileViewHolder(ProfilesDialog.this, view);
                    }
                    case R.layout.profile_tile_default: {
                        return new ProfileViewHolder(ProfilesDialog.this, view);
                    }
                    default: {
                        throw new SwitchCaseException("Invalid layout for profiles dialog");
                    }
                }
            }
        });
    }

    @Override
    public Koin getKoin() {
        return AppComponentKt.getKoin(this);
    }
}
