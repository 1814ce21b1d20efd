package app.bridge;

/**
 * An entry of a sorted list adapter: its order (compareTo), whether another entry is the same item
 * and holds the same content, and the layout it shows in. The files name two of these ideas two
 * ways (getLayout and getLayoutRes; isSameContent and isContentDifferent): an entry implements one
 * of each pair and the other follows from it.
 */
public interface ListEntry extends Comparable<Object> {
    boolean isSameItem(Object other);

    default boolean isSameContent(Object other) {
        return !isContentDifferent(other);
    }

    default boolean isContentDifferent(Object other) {
        return !isSameContent(other);
    }

    default int getLayout() {
        return getLayoutRes();
    }

    default int getLayoutRes() {
        return getLayout();
    }
}
