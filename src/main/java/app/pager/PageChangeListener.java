package app.pager;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager page listener whose scroll callback does not need the offset in pixels. */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }
}
