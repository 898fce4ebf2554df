package fastscroll;

/**
 * Implemented by a list adapter that can label a position for the fast scroller's bubble (for
 * example with the date header the item falls under).
 */
public interface SectionIndexer {
    String getSectionText(int position);
}
