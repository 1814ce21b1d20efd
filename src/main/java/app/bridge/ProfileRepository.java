/*
 * Stores profiles and layout entries in two SQLite tables and reads them back. Two private helpers
 * each run a SELECT with the caller's clause and turn every row into a value, reading columns by
 * position. Public methods filter by range, id or name. Switching profiles stamps last_used and
 * then copies the profile's own range into the home range through replaceEntries.
 */
package app.bridge;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import dralalio.launcher.data.LauncherDatabase;

import java.util.ArrayList;
import java.util.List;

/** The profiles in the app's database. A profile's layout is the range (id, id), the home screen's (HOME, HOME). */
public final class ProfileRepository extends ProfileStore {

    /**
     * Start and end of the range that holds the home screen's own layout entries.
     */
    public static final int HOME = 0;

    public final SQLiteDatabase database;

    public ProfileRepository(Context context) {
        // Opens one writable connection at construction, which every method here uses.
        this.database = new LauncherDatabase(context).getWritableDatabase();
    }

    /** The home layout takes the profile's layouts. */
    @Override
    public void setProfileId(long id) {
        // Stamps last_used with the current epoch milliseconds, so getProfileList lists this
        // profile first.
        database.execSQL("UPDATE profiles SET last_used = ? WHERE id = ?", new Object[] {System.currentTimeMillis(), id});
        List<LayoutSpec> specs = new ArrayList<>();
        // Reads the profile's range (id, id) and wraps each layout in a LayoutSpec for
        // replaceEntries on the home range.
        for (Layout layout : getLayoutsInRange((int) id, (int) id)) {
            specs.add(new LayoutSpec(layout));
        }
        replaceEntries(HOME, HOME, specs);
    }

    @Override
    public ProfileLayoutEntry[] getEntriesForId(int id) {
        // Matches each entry whose range contains id; ?1 binds the single argument in both places.
        // For id 5, ranges (0, 9) and (5, 5) match and (6, 9) does not.
        return entries("range_start <= ?1 AND range_end >= ?1", String.valueOf(id)).toArray(new ProfileLayoutEntry[0]);
    }

    @Override
    public List<Profile> getAllProfiles() {
        // Highest sort order first; among equal sort orders, the most recently created first.
        return profiles("ORDER BY sort_order DESC, created DESC");
    }

    @Override
    public List<Profile> getProfileList() {
        // Most recently used first; profiles never used (-1) come last.
        return profiles("ORDER BY last_used DESC");
    }

    @Override
    public List<ProfileLayoutEntry> getEntriesInRange(int start, int end) {
        // Both ends must match exactly, unlike the containment test in getEntriesForId.
        return entries("range_start = ? AND range_end = ?", String.valueOf(start), String.valueOf(end));
    }

    @Override
    public void clearRange(int start, int end) {
        database.execSQL("DELETE FROM layout_entries WHERE range_start = ? AND range_end = ?", new Object[] {start, end});
    }

    @Override
    public int countEntries(int start, int end) {
        // Counts by loading every matching row.
        return getEntriesInRange(start, end).size();
    }

    @Override
    public void insertEntries(List<ProfileLayoutEntry> layoutEntries) {
        for (ProfileLayoutEntry entry : layoutEntries) {
            // Values go in table column order: start, end, layout name, position, id, size.
            // entries() reads them back at those same positions.
            database.execSQL("INSERT INTO layout_entries VALUES (?, ?, ?, ?, ?, ?)",
                new Object[] {entry.start, entry.end, entry.layout.name, entry.index, entry.id, entry.size});
        }
    }

    @Override
    public List<ProfileLayoutEntry> getEntriesBetween(long from, long to) {
        // Filters on the entry id column, inclusive at both ends.
        return entries("id BETWEEN ? AND ?", String.valueOf(from), String.valueOf(to));
    }

    @Override
    public Profile getProfileByName(String name) {
        List<Profile> profiles = profiles("WHERE name = ?", name);
        // When several profiles share the name, the first row returned is used; null means none
        // matched.
        return profiles.isEmpty() ? null : profiles.get(0);
    }

    @Override
    public List<Layout> getLayoutsInRange(int start, int end) {
        List<Layout> layouts = new ArrayList<>();
        for (ProfileLayoutEntry entry : getEntriesInRange(start, end)) {
            layouts.add(entry.layout);
        }
        return layouts;
    }

    /** Removes the profile of that id and its layout. */
    @Override
    public void removeProfile(int id) {
        database.execSQL("DELETE FROM profiles WHERE id = ?", new Object[] {id});
        // Deletes the profile row, then its (id, id) entries; the home range stays as it is, even
        // if it was copied from this profile.
        clearRange(id, id);
    }

    /** Stores the profile as a new one and returns its id. */
    @Override
    public long insertProfile(Profile profile) {
        // NULL in the first column lets SQLite assign the id, which last_insert_rowid then reads
        // back on this same connection.
        database.execSQL("INSERT INTO profiles VALUES (NULL, ?, ?, ?, ?)",
            new Object[] {profile.name, profile.sortOrder, profile.created, profile.lastUsed});
        return DatabaseUtils.longForQuery(database, "SELECT last_insert_rowid()", null);
    }

    @Override
    public void deleteAll() {
        // Empties both tables, including the home range.
        database.execSQL("DELETE FROM profiles");
        database.execSQL("DELETE FROM layout_entries");
    }

    @Override
    public void deleteProfile(String profileName) {
        // Removes every profile with that name, each together with its layout.
        for (Profile profile : profiles("WHERE name = ?", profileName)) {
            removeProfile(profile.id);
        }
    }

    private List<Profile> profiles(String clauses, String... args) {
        List<Profile> profiles = new ArrayList<>();
        // The clauses follow the table name directly, so callers pass a complete WHERE or ORDER
        // BY; try-with-resources closes the cursor.
        try (Cursor cursor = database.rawQuery("SELECT * FROM profiles " + clauses, args)) {
            while (cursor.moveToNext()) {
                // Columns by position: id, name, sort order, created, last used.
                profiles.add(new Profile(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getLong(3), cursor.getLong(4)));
            }
        }
        return profiles;
    }

    private List<ProfileLayoutEntry> entries(String where, String... args) {
        List<ProfileLayoutEntry> entries = new ArrayList<>();
        // Ordered by range start, then position, so a range's tiles come back in place order.
        try (Cursor cursor = database.rawQuery("SELECT * FROM layout_entries WHERE " + where + " ORDER BY range_start, position", args)) {
            while (cursor.moveToNext()) {
                // The layout is rebuilt from its stored name.
                entries.add(new ProfileLayoutEntry(cursor.getInt(0), cursor.getInt(1), new Layout(cursor.getString(2)),
                    cursor.getInt(3), cursor.getLong(4), cursor.getInt(5)));
            }
        }
        return entries;
    }
}
