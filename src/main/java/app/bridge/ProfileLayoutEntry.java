package app.bridge;

/** One tile of the stored layout of the range (start, end): its layout, position, id and size. */
public final class ProfileLayoutEntry {

    public final int start;

    public final int end;

    public final Layout layout;

    public final int index;

    public final long id;

    public final int size;

    public ProfileLayoutEntry(int start, int end, Layout layout, int index, long id, int size) {
        this.start = start;
        this.end = end;
        this.layout = layout;
        this.index = index;
        this.id = id;
        this.size = size;
    }
}
