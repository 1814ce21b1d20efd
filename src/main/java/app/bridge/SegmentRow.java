package app.bridge;

/** One name of the record table and how many records have it. */
public final class SegmentRow {
    public final String name;
    public final int count;

    public SegmentRow(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
