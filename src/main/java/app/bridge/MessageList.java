package app.bridge;

import java.util.List;

/**
 * A repeated field's list; an immutable one is copied before it is changed.
 */
public interface MessageList<E> extends List<E> {
    boolean isMutable();
}
