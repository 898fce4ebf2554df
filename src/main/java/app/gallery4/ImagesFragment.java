/*
 * Shows a grid of the images in one media-store bucket, whose id comes from the "bucket" int
 * argument. It queries path, display name, date taken and size for that bucket, newest-modified
 * first, and wraps each row in a MediaItem. The list goes to a GalleryAdapter, taps go to
 * GridItemClickListener in mode 2, and the back button goes to ClickActionListener with code 15.
 * Unlike the folder screen, an empty result just leaves an empty grid.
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

import com.calvonix.privatephoto.R;

import app.ui.callbacks.ClickActionListener;

import k.GridItemClickListener;

import java.util.ArrayList;

public class ImagesFragment extends androidx.fragment.app.Fragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.galleryimages, null);
		
		View top = (RelativeLayout)v.findViewById(R.id.top);

		int height = 150;
		int width = getResources().getDisplayMetrics().widthPixels;
		// Uses the same 1080x1920 reference scaling as the folder screen.
		height = (height * getResources().getDisplayMetrics().heightPixels) / 1920;
		top.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		
		ImageView btnBack = (ImageView)v.findViewById(R.id.btnBack);

		width = (90 * getResources().getDisplayMetrics().widthPixels) / 1080;
		height = (90 * getResources().getDisplayMetrics().heightPixels) / 1920;
		btnBack.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		btnBack.setOnClickListener(new ClickActionListener(15, this));
		
		Cursor cur = getActivity().getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
				new String[]{
					MediaStore.Images.Media.DATA, 
					MediaStore.Images.Media.DISPLAY_NAME, 
					MediaStore.Images.Media.DATE_TAKEN, 
					MediaStore.Images.Media.SIZE
				}, 
				MediaStore.Images.Media.BUCKET_ID + " = ?", new String[]{String.valueOf(getArguments().getInt("bucket"))}, 
				MediaStore.Images.Media.DATE_MODIFIED + " DESC");

		
		// Sized to the row count so the list never grows while filling.
		ArrayList<MediaItem> list = new ArrayList<MediaItem>(cur.getCount());
		if(cur.moveToFirst()) {
			while(!cur.isAfterLast()) {
				String name = cur.getString(1);
				String data = cur.getString(0);
				// Date taken is kept as a string and passed in MediaItem's fourth slot, after
				// size, name and path.
				String date = cur.getString(2);
				long size = cur.getLong(3);
				list.add(new MediaItem(size, name, data, date));
				cur.moveToNext();
			}
		}
		cur.close();
		
		GridView g = (GridView)v.findViewById(R.id.grid);
		GalleryAdapter a = new GalleryAdapter(getActivity(), list);
		g.setAdapter(a);
		g.setOnItemClickListener(new GridItemClickListener(2, this, list));
		
		return v;
	}
}
