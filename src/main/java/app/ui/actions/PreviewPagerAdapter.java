package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.calvonix.privatephoto.Activities.VideoViewActivity;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import model.MediaItem;
import preview.TapListener;

/**
 * Pages of the vault preview: each item's image (a video shows its first frame and a play button
 * that opens the video player). A tap on a page goes to the TapListener, which shows or hides the
 * preview's bars.
 */
public final class PreviewPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList items;
    public final TapListener tapListener;

    public PreviewPagerAdapter(Context context, ArrayList items, TapListener tapListener) {
        this.context = context;
        this.items = items;
        this.tapListener = tapListener;
    }

    /** Rebuilds the pages after the list changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MediaItem item = (MediaItem) items.get(position);
        FrameLayout page = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(item.path).into(image);
        page.setOnClickListener(view -> tapListener.togglePreviewOverlay());
        if (item.isVideo) {
            ImageView play = new ImageView(context);
            play.setImageResource(R.drawable.play_video);
            page.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            play.setOnClickListener(view -> context.startActivity(new Intent(context, VideoViewActivity.class)
                    .putExtra("VideoClick", item.path).putExtra("fileName", item.name).putExtra("pos", position)));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Pages are rebuilt on refresh, so a removed item does not leave a stale page behind. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
