// Stand-in for androidx ViewPager internals under the used simple name, for a bundled accessibility
// delegate no job runs: v its adapter, w its current page.
package viewsupport;

import android.content.Context;
import android.view.View;

import paging.PageSource;

public class ViewPager extends View {
    public PageSource v;
    public int w;

    public ViewPager(Context context) {
        super(context);
    }

    public void setCurrentItem(int item) {
        w = item;
    }
}
