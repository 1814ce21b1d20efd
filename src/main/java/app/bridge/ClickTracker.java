package app.bridge;

/** Counts the clicks on what it tracks. */
public final class ClickTracker {
    public int count;

    public static void record(ClickTracker tracker) {
        tracker.count++;
    }
}
