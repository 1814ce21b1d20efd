package app.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileStore {

    public abstract void setProfileId(long id);

    public abstract ProfileLayoutEntry[] getEntriesForId(int position);

    public abstract List<Profile> getAllProfiles();

    public abstract List<Profile> getProfileList();

    public abstract List<ProfileLayoutEntry> getEntriesInRange(int start, int end);

    public abstract void clearRange(int start, int end);

    public abstract int countEntries(int start, int end);

    public abstract void insertEntries(List<ProfileLayoutEntry> layoutEntries);

    public abstract List<ProfileLayoutEntry> getEntriesBetween(long from, long to);

    public abstract Profile getProfileByName(String name);

    public abstract List<Layout> getLayoutsInRange(int start, int end);

    public abstract void removeProfile(int position);

    public abstract long getIdOf(Profile profile);

    public abstract void deleteAll();

    public abstract void deleteProfile(String profileName);

    // Replaces the entries of the range, keeping each layout's previous id and size.
    public void replaceEntries(int start, int end, List<? extends LayoutSpec> candidate) {
        List<ProfileLayoutEntry> entries = getEntriesInRange(start, end);
        // Old entries are read before the clear so their ids and sizes can carry over to matching
        // layouts.
        if (!entries.isEmpty()) {
            clearRange(start, end);
        }
        List<? extends LayoutSpec> result = candidate;
        // An empty candidate list leaves the range cleared with nothing inserted.
        if (result.isEmpty()) {
            return;
        }
        ArrayList<ProfileLayoutEntry> list = new ArrayList<>(CollectionUtils.capacityOf(result, 10));
        int index = 0;
        for (Object item : result) {
            int count = index + 1;
            // Guards against the index wrapping negative after Integer.MAX_VALUE items.
            if (index < 0) {
                Indices.throwOverflow();
                throw null;
            }
            LayoutSpec spec = (LayoutSpec) item;
            ProfileLayoutEntry value = null;
            // The first old entry with an equal layout wins. Two specs with the same layout both
            // reuse that one entry. A spec with no match gets id 0 and size 0.
            Iterator<ProfileLayoutEntry> iterator = entries.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    ProfileLayoutEntry element = iterator.next();
                    if (Intrinsics.areEqual(element.layout, spec.layout)) {
                        value = element;
                        break;
                    }
                } else {
                    break;
                }
            }
            ProfileLayoutEntry removed = value;
            int previousSize = removed == null ? 0 : removed.size;
            long previousId = removed == null ? 0L : removed.id;
            spec.prepare();
            Layout layout = spec.layout;
            // The index is the spec's position in the candidate list, so the third spec gets 2.
            list.add(new ProfileLayoutEntry(
                start, end, layout, index, previousId, previousSize
            ));
            index = count;
        }
        insertEntries(list);
    }
}
