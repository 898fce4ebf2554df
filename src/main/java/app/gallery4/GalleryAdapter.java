package app.gallery4;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.imageloader.DisplayOptions;
import app.imageloader.ImageLoader;
import app.imageview.ImageViewRef;

import com.calvonix.privatephoto.R;

import java.util.ArrayList;

public final class GalleryAdapter extends BaseAdapter {
	public static final DisplayOptions displayOptions;
	public final ArrayList items;
	public final FragmentActivity activity;
	public final LayoutInflater inflater;

	static {
		// Options for image cells: memory and disk caching, synchronous loading, no EXIF handling
		// and RGB_565 decoding, which uses two bytes per pixel instead of four.
		DisplayOptions builder = new DisplayOptions();
		builder.cacheInMemory = true;
		builder.cacheOnDisk = true;
		builder.considerExifParams = false;
		builder.syncLoading = true;
		builder.imageScaleType = 3;
		Bitmap.Config config = Bitmap.Config.RGB_565;
		if (config == null) {
			throw new IllegalArgumentException("bitmapConfig can't be null");
		}
		builder.decodingOptions.inPreferredConfig = config;
		
		displayOptions = new DisplayOptions(builder);
	}

	public GalleryAdapter(FragmentActivity activity, ArrayList mediaItems) {
		items = mediaItems;
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id comes from the item's hashCode, not from its position.
		return ((MediaItem) items.get(position)).hashCode();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// The list holds either buckets or single images; the first item tells which.
		if (items.get(0) instanceof BucketItem) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.bucketitem, null);
				holder = new ViewHolder();
				holder.icon = (ImageView) convertView.findViewById(R.id.icon);
				holder.title = (TextView) convertView.findViewById(R.id.text);
				convertView.setTag(holder);
			} else {
				// A recycled cell comes from the same layout, because one adapter always uses one
				// mode.
				holder = (ViewHolder) convertView.getTag();
			}
			BucketItem item = (BucketItem) items.get(position);
			// With a count of 1 only the folder name shows; with a count of 5 it shows the name, "
			// - " and the images string formatted with 5.
			holder.title.setText(item.count > 1 ? item.displayName + " - "
					+ activity.getString(R.string.images, 
							new Object[]{Integer.valueOf(item.count)}) : item.displayName);
			ImageLoader
					.getInstance()
					.displayImage(
							"file://" + item.path,
							new ImageViewRef(holder.icon),
							null);
		} else {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.imagegallery, null);
				holder = new ViewHolder();
				holder.icon = (ImageView) convertView.findViewById(R.id.icon);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Image cells pass the static displayOptions, while folder cells above pass null.
			ImageLoader
					.getInstance()
					.displayImage(
							"file://" + ((MediaItem) items.get(position)).path,
							new ImageViewRef(holder.icon),
							displayOptions);
		}
		return convertView;
	}
}
