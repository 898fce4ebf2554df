/*
 * Supplies ViewPager pages for the recycle viewer, one per MediaItem in the list given at
 * construction. Each page is inflated from R.layout.item, shows the item's path as text, shows a
 * play icon for video file endings, and loads the file with Glide. The list is held by reference,
 * so callers must call notifyDataSetChanged or set a new adapter after changing it.
 */
package app.gallery2;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import model.MediaItem;

public final class RecycleImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    public final ArrayList items;

    public RecycleImagePagerAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.items = arrayList;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object obj) {
        // The page object is the inflated root view. It must be a LinearLayout, both here and in
        // isViewFromObject, or a ClassCastException is thrown.
        viewPager.removeView((LinearLayout) obj);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        View inflate = this.inflater.inflate(R.layout.item, viewPager, false);
        ImageView ZoomableImageView = (ImageView) inflate.findViewById(R.id.imageViewMain);
        TextView textView = (TextView) inflate.findViewById(R.id.setimgname);
        ImageView imageView = inflate.findViewById(R.id.playicon);
        ArrayList arrayList = this.items;
        MediaItem mediaItem = (MediaItem) arrayList.get(i);
        textView.setText(mediaItem.path);
        if (!arrayList.isEmpty() && i >= 0 && i < arrayList.size()) {
            String str = mediaItem.path;
            // The suffix checks are case sensitive, so "clip.mp4" shows the play icon while
            // "clip.MP4" does not.
            if (str.endsWith(".mp4") || str.endsWith(".wmv") || str.endsWith(".avi") || str.endsWith(".mkv") || str.endsWith(".mov") || str.endsWith(".3gp") || str.endsWith(".webm")) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // DiskCacheStrategy.NONE skips Glide's disk cache, so each page load reads the file from
        // disk again.
        Glide.with(this.context).load(mediaItem.path).diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().into(ZoomableImageView);
        viewPager.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == ((LinearLayout) obj);
    }
}
