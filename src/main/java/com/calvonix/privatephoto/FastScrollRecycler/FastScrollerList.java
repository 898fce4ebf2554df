/*
 * scrollListener moves the handle whenever the list scrolls and no drag is running. A touch on the
 * handle's strip starts a drag: it turns off swipe-to-refresh and maps the finger's height to an
 * adapter position. showScroller and hideTask work as a timer when scrollHide is set: each call
 * posts hideTask again, to run HIDE_DELAY_MS after the most recent activity. recyclerView,
 * sectionIndexer and swipeRefreshLayout are public fields set by the owner. Touches are ignored
 * until recyclerView has an adapter.
 */
package com.calvonix.privatephoto.FastScrollRecycler;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fastscroll.FastScrollerUpdater;
import fastscroll.SectionIndexer;

/**
 * The fast scroller of FastScrollRecyclerList: a handle along the list's right edge that follows
 * the scroll position and can be dragged to jump through the list, with a bubble showing the
 * section text of the adapter (when it is a SectionIndexer).
 */
public class FastScrollerList extends FrameLayout {
    /**
     * Time in milliseconds from the latest showScroller to the posted hideTask.
     */
    private static final int HIDE_DELAY_MS = 1500;

    public RecyclerView recyclerView;
    public SectionIndexer sectionIndexer;
    public SwipeRefreshLayout swipeRefreshLayout;
    /** When true the scroller hides itself once scrolling stops; when false it stays shown. */
    public boolean scrollHide;
    public final View handle;
    public final TextView bubble;
    private final FastScrollerUpdater hideTask = new FastScrollerUpdater(this, 0);
    /**
     * True from a touch on the strip until up or cancel. While set, it stops scroll-driven handle
     * moves, so the handle follows the finger, and it blocks hideScroller.
     */
    private boolean dragging;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // A call with dy of 0 (horizontal or layout-only) leaves the handle where it is.
            if (!dragging && dy != 0) {
                showScroller();
                updateHandlePosition();
            }
        }
    };

    public FastScrollerList(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        handle = new View(context);
        GradientDrawable handleShape = new GradientDrawable();
        handleShape.setCornerRadius(4 * density);
        handleShape.setColor(Color.GRAY);
        handle.setBackground(handleShape);
        // The handle starts at the top right; after that its position comes only from setY.
        addView(handle, new LayoutParams((int) (6 * density), (int) (48 * density), Gravity.END | Gravity.TOP));
        bubble = new TextView(context);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundColor(Color.DKGRAY);
        bubble.setPadding((int) (8 * density), (int) (4 * density), (int) (8 * density), (int) (4 * density));
        bubble.setVisibility(GONE);
        addView(bubble, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.TOP));
    }

    /** Lays the scroller over the list's full height along the right edge of parent. */
    public void setLayoutParams(ViewGroup parent) {
        // The strip is 56 dp wide and as tall as the list.
        int width = (int) (56 * getResources().getDisplayMetrics().density);
        if (parent instanceof FrameLayout) {
            setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        } else {
            setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setSectionIndexer(SectionIndexer indexer) {
        this.sectionIndexer = indexer;
    }

    public void setScrollHide(boolean hide) {
        this.scrollHide = hide;
        if (!hide) {
            showScroller();
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout) {
        this.swipeRefreshLayout = layout;
    }

    public void showScroller() {
        // Removing the pending task first makes repeated calls restart the timer instead of
        // stacking hide tasks.
        removeCallbacks(hideTask);
        handle.setVisibility(VISIBLE);
        if (scrollHide) {
            postDelayed(hideTask, HIDE_DELAY_MS);
        }
    }

    public void hideScroller() {
        // Nothing is hidden while a drag is running or when auto-hide is off.
        if (scrollHide && !dragging) {
            handle.setVisibility(INVISIBLE);
            bubble.setVisibility(GONE);
        }
    }

    /** Moves the handle to the list's current scroll fraction. */
    public void updateHandlePosition() {
        if (recyclerView == null) {
            return;
        }
        // range is the largest possible scroll offset: total content height minus the visible
        // part. With a range of 5000 and an extent of 1000, an offset of 2000 gives 0.5, which
        // puts the handle halfway along the free track. A list that fits on screen gives a range
        // of 0 or less, so the fraction is 0.
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float fraction = range <= 0 ? 0f : (float) recyclerView.computeVerticalScrollOffset() / range;
        handle.setY(fraction * (getHeight() - handle.getHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to the views underneath.
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only touches within three handle widths to the left of the handle start a drag.
                // With the 6 dp handle at the right edge of the 56 dp strip, that is roughly the
                // right-hand 24 dp.
                if (event.getX() < handle.getX() - handle.getWidth() * 3) {
                    return false;
                }
                dragging = true;
                // Turned off so a vertical drag on the scroller is not taken as pull-to-refresh.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(false);
                }
                showScroller();
                // fall through: the touch point is also a drag position
            case MotionEvent.ACTION_MOVE:
                scrollTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                bubble.setVisibility(GONE);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(true);
                }
                // Restarts the hide timer, so the handle stays visible a while after release.
                showScroller();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollTo(float y) {
        int count = recyclerView.getAdapter().getItemCount();
        if (count == 0) {
            return;
        }
        // The clamped fraction is truncated to a position and capped at count − 1. With 200 items,
        // a touch at half the height gives position 100, and a touch at the very bottom gives 199.
        float fraction = Math.max(0f, Math.min(1f, y / getHeight()));
        int position = Math.min(count - 1, (int) (fraction * count));
        recyclerView.scrollToPosition(position);
        // The handle follows the finger directly; scrollListener skips these updates because
        // dragging is set.
        handle.setY(fraction * (getHeight() - handle.getHeight()));
        if (sectionIndexer != null) {
            String text = sectionIndexer.getSectionText(position);
            // Null or empty text leaves the bubble as it was.
            if (text != null && !text.isEmpty()) {
                bubble.setText(text);
                bubble.setVisibility(VISIBLE);
                // The bubble sits just above the handle's top, never above the strip's top, and
                // one handle width to its left.
                bubble.setY(Math.max(0f, handle.getY() - bubble.getHeight()));
                bubble.setX(handle.getX() - bubble.getWidth() - handle.getWidth());
            }
        }
    }
}
