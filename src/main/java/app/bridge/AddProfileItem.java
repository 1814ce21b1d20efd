/*
 * A single shared placeholder entry, keyed "add", that the profile list draws with the add-tile
 * layout.
 */
package app.bridge;

import dralalio.launcher.R;

public final class AddProfileItem extends ProfileItem {

    public static final AddProfileItem INSTANCE = new AddProfileItem();

    public AddProfileItem() {
        super("add", new Profile(-1, "", 0, -1L, -1L));
    }

    @Override
    public int getLayout() {
        return R.layout.profile_tile_add;
    }
}
