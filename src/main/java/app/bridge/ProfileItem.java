/*
 * List entry wrapping a Profile with a display name, used to sort and diff the profile tiles.
 * Identity comes from the profile's id and name, content equality from the name and whole profile,
 * and ordering is descending.
 */
package app.bridge;

import dralalio.launcher.R;
import kotlin.jvm.internal.Intrinsics;

public class ProfileItem implements ListEntry {

    public final String name;

    public final Profile data;

    public ProfileItem(String name, Profile data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public boolean isSameItem(Object other) {
        // Both casts assume the other entry is a ProfileItem; any other type throws
        // ClassCastException.
        return data.id == ((ProfileItem) other).data.id
            && Intrinsics.areEqual(data.name, ((ProfileItem) other).data.name);
    }

    @Override
    public int getLayout() {
        return R.layout.profile_tile_default;
    }

    @Override
    public int compareTo(Object otherObject) {
        ProfileItem other = (ProfileItem) otherObject;
        int sortOrderDiff = Intrinsics.compare(data.sortOrder, other.data.sortOrder);
        if (sortOrderDiff == 0) {
            sortOrderDiff = Intrinsics.compare(data.created, other.data.created);
        }
        // Negating the result sorts descending: with sortOrder 2 against 1, compare gives 1, which
        // becomes -1, so the 2 item comes first. Equal sortOrder puts the newer created value
        // first.
        return -sortOrderDiff;
    }

    @Override
    public boolean isSameContent(Object otherObject) {
        ProfileItem other = (ProfileItem) otherObject;
        return Intrinsics.areEqual(name, other.name)
            && Intrinsics.areEqual(data, other.data);
    }
}
