package fastscroll;

import com.calvonix.privatephoto.FastScrollRecycler.FastScrollerList;

/**
 * Posted on a FastScrollerList: kind 1 (after the list is attached) moves the handle to the list's
 * scroll position; other kinds hide the scroller (the idle timeout).
 */
public final class FastScrollerUpdater implements Runnable {
    public final FastScrollerList scroller;
    public final int kind;

    public FastScrollerUpdater(FastScrollerList scroller, int kind) {
        this.scroller = scroller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            scroller.updateHandlePosition();
        } else {
            scroller.hideScroller();
        }
    }
}
