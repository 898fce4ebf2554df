/*
 * RecyclerView that owns a companion FastScrollerList, created in each constructor with a fixed
 * id. On attach it links the scroller to itself, adds the scroller to its own parent if the
 * scroller has none, registers the scroller's scroll listener and posts an update. On detach it
 * removes that listener and clears the link. Adapter, hide, swipe-refresh and visibility settings
 * are forwarded to the scroller.
 */
package com.calvonix.privatephoto.FastScrollRecycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fastscroll.FastScrollerUpdater;
import fastscroll.SectionIndexer;

import java.util.ArrayList;

public class FastScrollRecyclerList extends RecyclerView {

    public final FastScrollerList fastScroller;

    public FastScrollRecyclerList(Context context) {
        super(context);

        // The code-only constructor has no attributes to pass on.
        this.fastScroller = new FastScrollerList(context, null);

        this.fastScroller.setId(com.calvonix.privatephoto.R.id.gallery_fast_scroller_id);

        // Only this constructor sets layout params; the XML constructors leave that to the
        // inflater.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FastScrollRecyclerList(Context context, AttributeSet attributeSet) {
        // Uses 0 as the default style attribute.
        this(context, attributeSet, 0);
    }

    public FastScrollRecyclerList(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);


        if (attributeSet != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{
                    android.R.attr.columnWidth});
            styledAttributes.recycle();
        }


        // The scroller is built from the same attribute set as this list.
        this.fastScroller = new FastScrollerList(context, attributeSet);

        this.fastScroller.setId(com.calvonix.privatephoto.R.id.gallery_fast_scroller_id);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        FastScrollerList fastScrollerList = this.fastScroller;
        // Linked before layout and listener setup, and cleared again on detach.
        fastScrollerList.recyclerView = this;
        // Place the scroller next to this list, adding it to the parent if it is not attached yet
        if (fastScrollerList.getParent() instanceof ViewGroup) {
            fastScrollerList.setLayoutParams((ViewGroup) fastScrollerList.getParent());
        } else {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                // The scroller becomes a sibling of this list inside the same parent.
                viewGroup.addView(fastScrollerList);
                fastScrollerList.setLayoutParams(viewGroup);
            }
        }
        // Removed again in onDetachedFromWindow, so repeated attach and detach cycles do not stack
        // listeners.
        addOnScrollListener(fastScrollerList.scrollListener);
        // Posted rather than run directly, so the update happens after the current attach call
        // returns.
        fastScrollerList.post(new FastScrollerUpdater(fastScrollerList, 1));
    }

    @Override
    public final void onDetachedFromWindow() {
        FastScrollerList fastScrollerList = this.fastScroller;
        RecyclerView recyclerView = fastScrollerList.recyclerView;
        // A null link means the listener was already removed, so a second detach does nothing
        // extra.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(fastScrollerList.scrollListener);
            fastScrollerList.recyclerView = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        FastScrollerList fastScrollerList = this.fastScroller;
        SectionIndexer arrowFastScroller = null;
        if (adapter instanceof SectionIndexer) {
            arrowFastScroller = (SectionIndexer) adapter;
        } else if (adapter == null) {
            fastScrollerList.setSectionIndexer((SectionIndexer) null);
            return;
        }
        if(arrowFastScroller!=null){
            fastScrollerList.setSectionIndexer(arrowFastScroller);
        }
    }

    public void setScrollHide(boolean hide){
        this.fastScroller.setScrollHide(hide);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.fastScroller.setSwipeRefreshLayout(swipeRefreshLayout);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The scroller mirrors this list's visibility.
        this.fastScroller.setVisibility(visibility);
    }



}
