/*
 * Builds a grid of image folders from the device's media store. It queries every external image
 * and merges consecutive rows that share a bucket name and id into one BucketItem that counts its
 * images. The list goes to a GalleryAdapter, and taps go to GridItemClickListener in mode 1 with
 * the same list. The back button goes to ClickActionListener with code 14. If the query yields
 * nothing, a toast is shown and the host activity is finished instead.
 */
package app.gallery4;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calvonix.privatephoto.R;

import app.ui.callbacks.ClickActionListener;

import k.GridItemClickListener;

import java.util.ArrayList;

public class BucketFragment extends androidx.fragment.app.Fragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.gallery, null);
		
		View top = (RelativeLayout)v.findViewById(R.id.top);
		int height = 150;
		int width = getResources().getDisplayMetrics().widthPixels;
		// Heights scale against a 1920-pixel-tall reference, multiplying before dividing to keep
		// integer precision; on a 1280-pixel-high screen the bar is 150*1280/1920 = 100 pixels.
		height = (height * getResources().getDisplayMetrics().heightPixels) / 1920;
		top.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		
		ImageView btnBack = (ImageView)v.findViewById(R.id.btnBack);
		// A 90x90 button at the 1080x1920 reference, with each axis scaled on its own, so a
		// 720x1280 screen gets 60x60.
		width = (90 * getResources().getDisplayMetrics().widthPixels) / 1080;
		height = (90 * getResources().getDisplayMetrics().heightPixels) / 1920;
		btnBack.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		btnBack.setOnClickListener(new ClickActionListener(14, this));
		
		// Column indices read below follow this order: 0 is the file path, 1 the bucket display
		// name, 2 the bucket id.
		String projection[] = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};
		Cursor cur = getActivity().getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, 
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC, " + MediaStore.Images.Media.BUCKET_ID + " ASC, " + MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		
		// Rows are sorted by bucket name and id, so consecutive rows with the same id form one bucket.
		BucketItem item = null;
		ArrayList<MediaItem> list = new ArrayList<MediaItem>();
		if(cur != null) {
			if(cur.moveToFirst()) {
				while(!cur.isAfterLast()) {
					// Rows are grouped by display name and BUCKET_ID, so same-named folders
					// stay separate items.
					if(item == null || ! item.displayName.equals(cur.getString(1)) || item.bucketId != cur.getInt(2)) {
						// DATE_MODIFIED DESC in the sort makes the first row of each bucket its
						// most recently modified image, so that path becomes the folder's
						// thumbnail.
						String displayName = cur.getString(1);
						String data = cur.getString(0);
						int id = cur.getInt(2);
						item = new BucketItem(displayName, id, data);
						list.add(item);
					} else {
						// Every further row of the same bucket adds one to the count, which the
						// BucketItem constructor starts at 1.
						item.count += 1;
					}
					cur.moveToNext();
				}
			}
			cur.close();
		}
		
		// A null cursor also leaves the list empty, so that case ends here too.
		if(list.isEmpty()) {
			Toast.makeText(getActivity(), R.string.text_no_images_text, Toast.LENGTH_SHORT).show();
			getActivity().finish();
		} else {
			GridView g = (GridView)v.findViewById(R.id.grid);
			GalleryAdapter a = new GalleryAdapter(getActivity(), list);
			g.setAdapter(a);
			g.setOnItemClickListener(new GridItemClickListener(1, this, list));
		}
		
		return v;
	}
}
