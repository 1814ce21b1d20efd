package app.bridge;

import java.util.List;

/** A list of pages; subclasses pick the way to walk them. */
public abstract class ListPager<E, P> {
    public final List<E> list;

    protected ListPager(List<E> list) {
        this.list = list;
    }

    public abstract Pager<P> createPager();
}
