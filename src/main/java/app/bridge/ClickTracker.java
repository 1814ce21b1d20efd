package app.bridge;

/** Counts the clicks on what it tracks and keeps the time of the last one. */
public final class ClickTracker {
    public int count;
    public long lastClickMillis;

    public static void record(ClickTracker tracker) {
        tracker.count++;
        tracker.lastClickMillis = System.currentTimeMillis();
    }
}
