/*
 * Builds the pager for a list by style: 0 and 1 pass that style on to a PageIterator, and any
 * other value gives a SinglePageIterator.
 */
package app.bridge;

import java.util.List;

/** A [ListPager] whose pager is picked by [tilePagerStyle]. */
public class TilePagerSource extends ListPager<PageEntry, PageEntry> {

  public TilePagerSource(List list, int tilePagerStyle) {
    super(list);
    this.tilePagerStyle = tilePagerStyle;
  }

  @Override public Pager createPager() {
    switch (tilePagerStyle) {
      case 0: return new PageIterator(list, 0);
      case 1: return new PageIterator(list, 1);
      default: return new SinglePageIterator(list);
    }
  }

  public final int tilePagerStyle;
}
