/*
 * Bottom sheet that lists profile items and provides the Koin component its tiles resolve
 * dependencies through. Three dependencies are declared lazily, and each is resolved from this
 * dialog's scope, or the root scope, on first access. The adapter maps each entry's layout to the
 * add holder or the profile holder, and both holders keep this dialog for their click handling.
 */
package app.bridge;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ProfilesDialog extends BaseSheet<ProfilesDialogParams> implements AppComponent {

    public final Lazy<ProfileRepository> profileRepository;

    public final Lazy<TileFactory> tileFactory;

    public final Lazy<ContextProvider> contextProvider;

    public ProfilesDialog(
        SheetHost sheetHost,
        ProfilesDialogParams param
    ) {
        super(sheetHost, param, R.string.dialog_contextual_profiles_title, false, 8);
        // With PUBLICATION, concurrent first accesses may each run the resolver, but only the
        // first value returned is kept. The provider receives this dialog as its component, so
        // resolution happens only when the value is read.
        this.profileRepository = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, new KoinLazyProviderTwo(this, null, null));
        this.tileFactory = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, new KoinLazyProviderThree(this, null, null));
        this.contextProvider = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, new KoinLazyProviderOne(this, null, null));
        this.recyclerView.setAdapter(new ListItem<ProfileItem,
            ListItemViewHolder<ProfileItem>>(
                ProfileItem.class,
                    param.profiles) {
            @Override
            public ListItemViewHolder<ProfileItem> createViewHolder(
                View view, int layout) {
                // The layout values come from getLayout on the items, so the item classes and this
                // switch must stay in step; a new item layout without a case here throws
                // SwitchCaseException.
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
        // getKoin comes from the Koin component helper; the lazy providers call it when this
        // dialog owns no scope.
        return AppComponentKt.getKoin(this);
    }
}
