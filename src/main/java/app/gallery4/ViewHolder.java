/*
 * Holds a grid cell's views; image-only cells leave title null.
 */
package app.gallery4;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
	public ImageView icon;
	public TextView title;
}
