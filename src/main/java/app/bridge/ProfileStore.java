/*
 * Abstract store for profiles and their layout entries grouped by an index range. Subclasses
 * supply the queries and writes, and replaceEntries combines them into one rebuild of a range.
 * That rebuild reads the existing entries, clears them, then inserts one new entry per spec.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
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

    public abstract long insertProfile(Profile profile);

    public abstract void deleteAll();

    public abstract void deleteProfile(String profileName);

    // Replaces the entries of the range, keeping each layout's previous id and size.
    public void replaceEntries(int start, int end, List<? extends LayoutSpec> specs) {
        // The old entries must be read before clearRange runs, because their ids and sizes are
        // copied into the new entries.
        List<ProfileLayoutEntry> entries = getEntriesInRange(start, end);
        if (!entries.isEmpty()) {
            clearRange(start, end);
        }
        // An empty spec list leaves the range cleared with nothing inserted.
        if (specs.isEmpty()) {
            return;
        }
        ArrayList<ProfileLayoutEntry> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specs, 10));
        int index = 0;
        for (LayoutSpec spec : specs) {
            int count = index + 1;
            // The index becomes negative only after int overflow, that is, past Integer.MAX_VALUE
            // specs, and the Kotlin helper then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ProfileLayoutEntry previous = null;
            // This is a linear search that takes the first old entry with an equal layout. If
            // several old entries share a layout, only the first one's id and size carry over.
            Iterator<ProfileLayoutEntry> iterator = entries.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    ProfileLayoutEntry element = iterator.next();
                    if (Intrinsics.areEqual(element.layout, spec.layout)) {
                        previous = element;
                        break;
                    }
                } else {
                    break;
                }
            }
            // With no match the new entry gets id 0 and size 0. For example, with old entries [A
            // id 7 size 3] and specs [B, A], B gets id 0, size 0, index 0, and A gets id 7, size
            // 3, index 1.
            int previousSize = previous == null ? 0 : previous.size;
            long previousId = previous == null ? 0L : previous.id;
            spec.prepare();
            // The index is the spec's position in the spec list, so the third spec gets 2.
            list.add(new ProfileLayoutEntry(
                start, end, spec.layout, index, previousId, previousSize
            ));
            index = count;
        }
        // The whole list goes in through one insertEntries call after every spec is prepared.
        insertEntries(list);
    }
}
