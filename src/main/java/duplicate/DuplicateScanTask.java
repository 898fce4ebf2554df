/*
 * Runs the three stages of a duplicate scan, chosen by mode. Mode 0 shows the progress layout and
 * hides another view. Mode 1 lists every image path in MediaStore, hashes each file's bytes, adds
 * the path to the activity's groups map under that hash and posts progress after each file; it
 * sends all UI work through runOnUiThread and ends by posting mode 2. Mode 2 hides the progress
 * layout and calls showDuplicates.
 */
package duplicate;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import com.calvonix.privatephoto.Duplicate.Duplicate_Activity;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;

public final class DuplicateScanTask implements Runnable
{
    public final Duplicate_Activity activity;
    public final int mode;
    
    public DuplicateScanTask(final Duplicate_Activity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ((LinearLayout)this.activity.binding.heightView).setVisibility(View.VISIBLE);
                ((LinearLayout)this.activity.binding.fileNameView).setVisibility(View.GONE);
                return;
            }
            case 1: {
                final int defaultMode = Duplicate_Activity.DEFAULT_MODE;
                final Duplicate_Activity activity = this.activity;
                final ContentResolver contentResolver = activity.getContentResolver();
                final ArrayList<String> list = new ArrayList<String>();
                // No selection or sort order is given, so every row of the external images table
                // is read, in provider order.
                final Cursor query = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data" }, (String)null, (String[])null, (String)null);
                // A null cursor leaves the list empty: the loop is skipped and mode 2 is still
                // posted.
                if (query != null) {
                    final int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                    while (query.moveToNext()) {
                        list.add(query.getString(columnIndexOrThrow));
                    }
                    query.close();
                }
                final int size = list.size();
                int n = 0;
                String str;
                // Groups the image paths by the MD5 hash of their file contents
                for (final String s : list) {
                    str = null;
                    try {
                        // Each file gets a fresh digest; reading in 1024-byte chunks means a large
                        // image is never held in memory whole.
                        final MessageDigest instance = MessageDigest.getInstance("MD5");
                        final FileInputStream fileInputStream = new FileInputStream(new File(s));
                        final byte[] array = new byte[1024];
                        while (true) {
                            final int read = fileInputStream.read(array);
                            if (read == -1) {
                                break;
                            }
                            instance.update(array, 0, read);
                        }
                        fileInputStream.close();
                        final byte[] digest = instance.digest();
                        final StringBuilder sb = new StringBuilder();
                        // Each byte becomes two lowercase hex digits, so the 16-byte MD5 digest
                        // gives a 32-character key.
                        for (int length = digest.length, i = 0; i < length; ++i) {
                            sb.append(String.format("%02x", digest[i]));
                        }
                        str = sb.toString();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (str != null) {
                        activity.groups.compute(str, new PathListAccumulator(s));
                    }
                    // n is incremented before posting, so the count is 1-based: for 40 images the
                    // posts show 1 / 40 up to 40 / 40.
                    activity.runOnUiThread(new ProgressUpdateTask(activity, ++n, size));
                }
                activity.runOnUiThread(new DuplicateScanTask(activity, 2));
                return;
            }
            default: {
                ((LinearLayout)this.activity.binding.heightView).setVisibility(View.GONE);
                this.activity.showDuplicates();
            }
        }
    }
}
