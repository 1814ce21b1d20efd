/*
 * An immutable three-part key. equals and hashCode both use kind, id and offset, so two keys match
 * in maps and sets only when all three are equal.
 */
package app.bridge;

import java.util.Objects;

/** Kind 0 a stored record, 1 an item, 2 a purchase; offset 0 is the whole entry. */
public final class EntryKey {
    public final int kind;
    public final int id;
    public final int offset;

    public EntryKey(int kind, int id, int offset) {
        this.kind = kind;
        this.id = id;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EntryKey)) {
            return false;
        }
        EntryKey key = (EntryKey) other;
        return kind == key.kind && id == key.id && offset == key.offset;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal keys always hash alike.
        return Objects.hash(kind, id, offset);
    }
}
