package app.bridge;

import java.util.List;

/** Shows the list's first page once. */
public final class SinglePageIterator<P> extends PageIterator<P> {
    public SinglePageIterator(List<P> list) {
        super(list.subList(0, Math.min(1, list.size())), 0);
    }
}
