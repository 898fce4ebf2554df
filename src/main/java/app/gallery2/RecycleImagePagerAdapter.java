package app.gallery2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import app.model.MediaItem;

/**
 * Pages over the list it is given, which can be the activity's own imageList, so removals there
 * change the page count.
 */
public final class RecycleImagePagerAdapter extends h3.a_2 {
    public final Context context;
    public final LayoutInflater inflater;
    public final ArrayList items;

    public RecycleImagePagerAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.items = arrayList;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override // h3.a_2
    public final void a(ViewPager viewPager, Object obj) {
        viewPager.removeView((LinearLayout) obj);
    }

    @Override // h3.a_2
    public final int c() {
        return this.items.size();
    }

    @Override // h3.a_2
    public final Object d(ViewPager viewPager, int i) {
        // Not attached on inflate, because the page is added once below.
        View inflate = this.inflater.inflate(R.layout.item, viewPager, false);
        ImageView ZoomableImageView = (ImageView) inflate.findViewById(R.id.imageViewMain);
        TextView textView = (TextView) inflate.findViewById(R.id.setimgname);
        ImageView imageView = inflate.findViewById(R.id.playicon);
        ArrayList arrayList = this.items;
        MediaItem mediaItem = (MediaItem) arrayList.get(i);
        textView.setText(mediaItem.path);
        if (!arrayList.isEmpty() && i >= 0 && i < arrayList.size()) {
            String str = mediaItem.path;
            // The extension test is case sensitive, so "clip.MP4" gets no play icon.
            if (str.endsWith(".mp4") || str.endsWith(".wmv") || str.endsWith(".avi") || str.endsWith(".mkv") || str.endsWith(".mov") || str.endsWith(".3gp") || str.endsWith(".webm")) {
                imageView.setVisibility(0);
            } else {
                imageView.setVisibility(8);
            }
        }
        c5.l lVar = (c5.l) ((c5.l) com.bumptech.glide.a_2.d(this.context).m(mediaItem.path).d(i5.l.b)).p();
        lVar.y(ZoomableImageView);
        viewPager.addView(inflate);
        // The page view also serves as the key that e compares by identity.
        return inflate;
    }

    @Override // h3.a_2
    public final boolean e(View view, Object obj) {
        return view == ((LinearLayout) obj);
    }
}
