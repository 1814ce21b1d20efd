/*
 * Holds one row of the record table in final fields: its id, name, key, parameter, creation time,
 * position and raw data bytes. The constructor stores the byte array reference it is given.
 */
package app.bridge;

/** A row of the record table (DatabaseAccessor). */
public final class StoredRecord {
    public final int id;
    public final String name;
    public final String key;
    public final String parameter;
    public final long createdAt;
    public final int position;
    public final byte[] data;

    public StoredRecord(int id, String name, String key, String parameter, long createdAt, int position, byte[] data) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.parameter = parameter;
        this.createdAt = createdAt;
        this.position = position;
        this.data = data;
    }
}
