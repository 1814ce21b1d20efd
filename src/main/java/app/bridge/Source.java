package app.bridge;

import java.util.List;

/** A list of entries a {@link SuggestionSearch} looks through, in source order. */
public final class Source {
    public final List<Entry> entries;

    public Source(List<Entry> entries) {
        this.entries = entries;
    }
}
