/*
 * Groups the entries that one suggestion search source offers.
 */
package app.bridge;

import java.util.List;

public final class Source {
    public final List<Entry> entries;

    public Source(List<Entry> entries) {
        this.entries = entries;
    }
}
