/*
 * An immutable record of a saved layout. Equality and hashing use all five fields, so two profiles
 * with the same id but a different name or last-used time are not equal.
 */
package app.bridge;

import java.util.Objects;

/** A saved home layout. Times are epoch milliseconds. */
public final class Profile {

    public final int id;

    public final String name;

    public final int sortOrder;

    public final long created;

    /** When the profile was last made the current one; -1 if never. */
    public final long lastUsed;

    public Profile(int id, String name, int sortOrder, long created, long lastUsed) {
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
        this.created = created;
        this.lastUsed = lastUsed;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null.
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        return id == profile.id && Objects.equals(name, profile.name) && sortOrder == profile.sortOrder
            && created == profile.created && lastUsed == profile.lastUsed;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal profiles always hash alike.
        return Objects.hash(id, name, sortOrder, created, lastUsed);
    }
}
