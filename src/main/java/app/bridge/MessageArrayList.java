/*
 * An array list that records at construction whether it may be changed, and reports that through
 * the MessageList contract.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.Collection;

public final class MessageArrayList<E> extends ArrayList<E> implements MessageList<E> {
    /** Shared by all messages until they copy it. */
    public static final MessageArrayList<Object> EMPTY = new MessageArrayList<>(new ArrayList<>(), false);

    /**
     * Fixed when the list is built; isMutable reports it.
     */
    private final boolean mutable;

    public MessageArrayList(Collection<? extends E> items, boolean mutable) {
        // The given items are copied into this list.
        super(items);
        this.mutable = mutable;
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public E set(int index, E element) {
        // A list built as not mutable refuses to replace elements and throws instead.
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        return super.set(index, element);
    }
}
