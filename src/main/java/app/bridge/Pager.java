/*
 * An iterator over pages that adds nothing to Iterator's own methods.
 */
package app.bridge;

import java.util.Iterator;

public interface Pager<P> extends Iterator<P> {
}
