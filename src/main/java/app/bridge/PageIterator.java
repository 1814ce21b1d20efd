package app.bridge;

import java.util.List;

/** Walks the list's pages in order: mode 0 stops after the last, mode 1 starts over. */
public class PageIterator<P> implements Pager<P> {
    public final List<P> list;
    public final int mode;
    private int index;

    public PageIterator(List<P> list, int mode) {
        this.list = list;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return mode == 1 ? !list.isEmpty() : index < list.size();
    }

    @Override
    public P next() {
        if (mode == 1 && index == list.size()) {
            index = 0;
        }
        return list.get(index++);
    }
}
