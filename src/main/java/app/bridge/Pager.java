package app.bridge;

import java.util.Iterator;

/** Walks the pages of a pager, one at a time. */
public interface Pager<P> extends Iterator<P> {
}
