package app.files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;

import model.MediaItem;

public abstract class GalleryImageLoader {

    /**
     * These lists are static, so every caller shares them, and each loadImages call replaces their
     * contents.
     */
    public static final ArrayList<MediaItem> images = new ArrayList<>();
    public static final ArrayList bucketNames = new ArrayList<>();
    public static final ArrayList selectedImages = new ArrayList<>();

    public static void loadImages(Context context) {
        // Clear existing data to prepare for new data load.
        images.clear();
        // bucketNames and selectedImages are only emptied here. Only images is refilled.
        bucketNames.clear();
        selectedImages.clear();

        try {
            // Define the columns to be fetched from the MediaStore.
            final String[] projection = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,  // Folder name.
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME
            };

            // Determine the correct content URI based on the Android version.
            Uri uri;
            // On Q and later, the external volume is addressed by name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
            } else {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }

            // Order the results by the date they were modified.
            final String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " DESC";

            // Execute the query to fetch the images.
            final Cursor cur = context.getContentResolver().query(uri, projection,
                    null,
                    null,
                    orderBy);

            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);

            // When the query returns null, all three lists stay empty.
            if (cur != null) {
                // On an empty cursor, isAfterLast is true, so the loop body never runs.
                cur.moveToFirst();  // Move to the first row.

                cur.moveToFirst();  // Move to the first image.
                while (!cur.isAfterLast()) {
                    // Extract image details from the cursor.
                    final String path = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    final String name = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    final String bucket = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    // DATE_MODIFIED is in seconds, so 60 becomes 60,000 ms below.
                    final long dateModified = cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));

                    // Items are appended in cursor order, so images ends up newest first.
                    final MediaItem obj = new MediaItem();
                    obj.path = path;
                    obj.name = name;
                    obj.bucketName = bucket;
                    obj.dateModified = dateModified * 1000L;  // Convert to milliseconds.

                    // Add the image object to the list.
                    images.add(obj);

                    // Move to the next image.
                    cur.moveToNext();
                }
                cur.close();  // Close the cursor.
            }
        } catch (Exception e) {
            // Any exception, for example a missing column, is logged. images then keeps only
            // the rows read so far, and the method returns normally.
            Log.e("GalleryImageLoader", "Failed to load images", e);
        }
    }
}
