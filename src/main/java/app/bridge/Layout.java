package app.bridge;

import java.util.Objects;

/** What a home tile shows, by name; two layouts of one name are equal. */
public final class Layout {

    public final String name;

    public Layout(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Layout && Objects.equals(name, ((Layout) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
