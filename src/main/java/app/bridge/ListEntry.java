package app.bridge;

/**
 * An entry of a sorted list adapter. Of each pair of names for one idea (getLayout, getLayoutRes;
 * isSameContent, isContentDifferent) an entry implements one.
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
