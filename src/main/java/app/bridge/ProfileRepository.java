package app.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import dralalio.launcher.data.LauncherDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The profiles and their layouts in the app's database. A profile's layout is the range (id, id);
 * the range (HOME, HOME) holds the home screen's current layout.
 */
public final class ProfileRepository extends ProfileStore {

    /** The range of the home screen's current layout; profile ids start at 1. */
    public static final int HOME = 0;

    private static final String RANGE = "range_start = ? AND range_end = ?";

    public final SQLiteDatabase database;

    public ProfileRepository(Context context) {
        this.database = new LauncherDatabase(context).getWritableDatabase();
    }

    /** Makes the profile the current one: the home layout takes its layouts, keeping the tiles' ids and sizes. */
    @Override
    public void setProfileId(long id) {
        database.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("last_used", System.currentTimeMillis());
            database.update("profiles", values, "id = ?", new String[] {String.valueOf(id)});
            List<LayoutSpec> specs = new ArrayList<>();
            for (Layout layout : getLayoutsInRange((int) id, (int) id)) {
                specs.add(new LayoutSpec(layout));
            }
            replaceEntries(HOME, HOME, specs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The entries of every range that holds the position. */
    @Override
    public ProfileLayoutEntry[] getEntriesForId(int position) {
        String value = String.valueOf(position);
        return entries("range_start <= ? AND range_end >= ?", value, value)
            .toArray(new ProfileLayoutEntry[0]);
    }

    /** Highest sort order first, then newest first. */
    @Override
    public List<Profile> getAllProfiles() {
        return profiles(null, null, "sort_order DESC, created DESC");
    }

    /** Last used first. */
    @Override
    public List<Profile> getProfileList() {
        return profiles(null, null, "last_used DESC");
    }

    @Override
    public List<ProfileLayoutEntry> getEntriesInRange(int start, int end) {
        return entries(RANGE, String.valueOf(start), String.valueOf(end));
    }

    @Override
    public void clearRange(int start, int end) {
        database.delete("layout_entries", RANGE, new String[] {String.valueOf(start), String.valueOf(end)});
    }

    @Override
    public int countEntries(int start, int end) {
        return (int) DatabaseUtils.queryNumEntries(database, "layout_entries", RANGE,
            new String[] {String.valueOf(start), String.valueOf(end)});
    }

    @Override
    public void insertEntries(List<ProfileLayoutEntry> layoutEntries) {
        database.beginTransaction();
        try {
            for (ProfileLayoutEntry entry : layoutEntries) {
                ContentValues values = new ContentValues();
                values.put("range_start", entry.start);
                values.put("range_end", entry.end);
                values.put("layout", entry.layout == null ? null : entry.layout.name);
                values.put("position", entry.index);
                values.put("id", entry.id);
                values.put("size", entry.size);
                database.insertOrThrow("layout_entries", null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The entries whose tile id is between from and to, both included. */
    @Override
    public List<ProfileLayoutEntry> getEntriesBetween(long from, long to) {
        return entries("id BETWEEN ? AND ?", String.valueOf(from), String.valueOf(to));
    }

    /** The first profile of that name, or null. */
    @Override
    public Profile getProfileByName(String name) {
        List<Profile> profiles = profiles("name = ?", new String[] {name}, "id");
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
    public void removeProfile(int position) {
        database.beginTransaction();
        try {
            database.delete("profiles", "id = ?", new String[] {String.valueOf(position)});
            clearRange(position, position);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores the profile (as a new one when its id is not above 0) and returns its id. */
    @Override
    public long getIdOf(Profile profile) {
        ContentValues values = new ContentValues();
        if (profile.id > 0) {
            values.put("id", profile.id);
        }
        values.put("name", profile.name);
        values.put("sort_order", profile.sortOrder);
        values.put("created", profile.created);
        values.put("last_used", profile.lastUsed);
        return database.insertWithOnConflict("profiles", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void deleteAll() {
        database.delete("profiles", null, null);
        database.delete("layout_entries", null, null);
    }

    /** Removes every profile of that name and their layouts. */
    @Override
    public void deleteProfile(String profileName) {
        for (Profile profile : profiles("name = ?", new String[] {profileName}, null)) {
            removeProfile(profile.id);
        }
    }

    private List<Profile> profiles(String selection, String[] selectionArgs, String orderBy) {
        List<Profile> profiles = new ArrayList<>();
        try (Cursor cursor = database.query("profiles",
            new String[] {"id", "name", "sort_order", "created", "last_used"},
            selection, selectionArgs, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                profiles.add(new Profile(cursor.getInt(0), cursor.getString(1), cursor.getInt(2),
                    cursor.getLong(3), cursor.getLong(4)));
            }
        }
        return profiles;
    }

    private List<ProfileLayoutEntry> entries(String selection, String... selectionArgs) {
        List<ProfileLayoutEntry> entries = new ArrayList<>();
        try (Cursor cursor = database.query("layout_entries",
            new String[] {"range_start", "range_end", "layout", "position", "id", "size"},
            selection, selectionArgs, null, null, "range_start, position")) {
            while (cursor.moveToNext()) {
                entries.add(new ProfileLayoutEntry(cursor.getInt(0), cursor.getInt(1),
                    cursor.isNull(2) ? null : new Layout(cursor.getString(2)), cursor.getInt(3),
                    cursor.getLong(4), cursor.getInt(5)));
            }
        }
        return entries;
    }
}
