/*
 * Holds one duplicate row's two image previews and its checkbox; the adapter's onCreateViewHolder
 * fills these fields right after construction.
 */
package duplicate;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class DuplicateViewHolder extends RecyclerView.ViewHolder
{
    public ShapeableImageView firstImage;
    public ShapeableImageView secondImage;
    public CheckBox selectBox;
    
    public DuplicateViewHolder(final View view) {
        super(view);
    }
}
