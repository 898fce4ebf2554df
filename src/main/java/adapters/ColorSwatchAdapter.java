/*
 * Shows one square View per string in colors. Each swatch is sized in density-independent pixels
 * and gets a click handler that applies its colour to the collage.
 */
package adapters;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Collage.CollageActivities.PhotoCollageActivity;

/** The collage's background colours ("#RRGGBB" strings): a tap makes that colour the background. */
public final class ColorSwatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The kind of list the editor asked for (8: background colours). */
    public int type;
    /**
     * Must be set before any row is bound, since each click handler writes to it.
     */
    public PhotoCollageActivity listener;
    /**
     * Must be non-null before the adapter is attached, because getItemCount reads its length.
     */
    public String[] colors;

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 40dp converted to pixels. At density 2.0 the swatch is 80 px, and size / 8 gives a 10 px
        // margin on each side.
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        View swatch = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        swatch.setLayoutParams(params);
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Parsed once per bind. parseColor throws IllegalArgumentException for a string it does
        // not recognise.
        int color = Color.parseColor(colors[position]);
        holder.itemView.setBackgroundColor(color);
        holder.itemView.setOnClickListener(view -> {
            // The colour is set in two places: the activity's backgroundColor field and the
            // visible collageParent view.
            listener.backgroundColor = color;
            listener.collageParent.setBackgroundColor(color);
        });
    }
}
