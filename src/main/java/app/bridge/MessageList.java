/*
 * A list that also reports whether it may be changed.
 */
package app.bridge;

import java.util.List;

public interface MessageList<E> extends List<E> {
    boolean isMutable();
}
