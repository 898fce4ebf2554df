/*
 * Builds each viewer page on demand from the item list and removes it when the pager drops it; the
 * page view itself is the key object. Because getItemPosition returns POSITION_NONE, refresh makes
 * the pager destroy and rebuild every page it holds, so the pages follow deletions and renames.
 * Tapping play sets a static flag on Show_ImageActivity before the video player is started.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.Activities.VideoViewActivity;
import com.calvonix.privatephoto.CollageEditphoto.EditViews.Editimagezoom.ImageViewTouch;

import java.util.ArrayList;

import model.MediaItem;
import viewer.TapListener;

/**
 * The viewer's pages: an image page is a pinch-zoomable ImageViewTouch; a video page shows the
 * video's frame with a play button that opens VideoViewActivity. A single tap on a page goes to the
 * tap listener, which toggles the toolbar.
 */
public final class ViewerPagerAdapter extends PagerAdapter {
    public final Show_ImageActivity activity;
    /**
     * The list is kept by reference, so changes made to it by the activity appear once refresh is
     * called.
     */
    public final ArrayList items;
    public final TapListener tapListener;

    public ViewerPagerAdapter(Show_ImageActivity activity, ArrayList items, TapListener tapListener) {
        this.activity = activity;
        this.items = items;
        this.tapListener = tapListener;
    }

    /** Rebuilds every page from the current items, e.g. after a delete or a rename. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page the pager holds is recreated, and its image reloaded, on each
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final MediaItem item = (MediaItem) items.get(position);
        FrameLayout page = new FrameLayout(activity);
        if (item.isVideo) {
            ImageView frame = new ImageView(activity);
            frame.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // On a video page the frame takes taps anywhere outside the play button.
            frame.setOnClickListener(v -> tapListener.toggleToolbar());
            page.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(activity).load(item.path).into(frame);
            ImageView play = new ImageView(activity);
            play.setImageResource(android.R.drawable.ic_media_play);
            play.setOnClickListener(v -> {
                // The flag is static, so it is shared by every Show_ImageActivity rather than
                // being tied to this activity.
                Show_ImageActivity.shouldPlayVideo = true;
                activity.startActivity(new Intent(activity, VideoViewActivity.class)
                        .putExtra("VideoClick", item.path)
                        .putExtra("fileName", item.name)
                        .putExtra("pos", position));
            });
            // Added after the frame, so it is drawn on top and gets the taps inside its bounds.
            page.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else {
            ImageViewTouch image = new ImageViewTouch(activity);
            // onSingleTapConfirmed fires only when no second tap follows, so a double tap does not
            // toggle the toolbar.
            final GestureDetector tapDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    tapListener.toggleToolbar();
                    return true;
                }
            });
            // Returning false leaves the zoom gestures to the view itself.
            image.setOnTouchListener((v, event) -> {
                // Every event is fed to the detector; its return value is ignored.
                tapDetector.onTouchEvent(event);
                return false;
            });
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(activity).load(item.path).into(image);
        }
        // The pager expects the page to be added to the container here and removed again in
        // destroyItem.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
