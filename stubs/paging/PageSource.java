// Stand-in for androidx PagerAdapter (bundled copy, renamed): the number of pages.
package paging;

public abstract class PageSource {
    public abstract int getCount();
}
