package app.bridge;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A MessageList on an ArrayList; an immutable one refuses set.
 */
public final class MessageArrayList<E> extends ArrayList<E> implements MessageList<E> {
    /** The empty list that all messages share until they copy it. */
    public static final MessageArrayList<Object> EMPTY = new MessageArrayList<>(new ArrayList<>(), false);

    private final boolean mutable;

    public MessageArrayList(Collection<? extends E> items, boolean mutable) {
        super(items);
        this.mutable = mutable;
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public E set(int index, E element) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        return super.set(index, element);
    }
}
