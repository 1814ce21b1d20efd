package app.bridge;

import java.util.List;
import java.util.NoSuchElementException;

/** Shows the list's first page only, once. */
public final class SinglePageIterator<P> implements Pager<P> {
    public final List<P> list;
    private boolean done;

    public SinglePageIterator(List<P> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return !done && !list.isEmpty();
    }

    @Override
    public P next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        done = true;
        return list.get(0);
    }
}
