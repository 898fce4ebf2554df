/*
 * Shows one image on a zoomable view and lets the user crop, rotate or adjust it, or discard the
 * session, each through a click listener attached in onCreate. imagePath is the shared state. It
 * starts from the "EditImageModel" extra and is replaced after a crop returns, either through
 * onActivityResult with request 69 or through CropResultCallback. loadImage redraws whatever it
 * names. saveToGallery, with loadRotatedBitmap and decodeSampledBitmap, turns a path into a
 * MediaStore entry under Pictures and the app name, writing images as PNG and copying MP4 files
 * byte for byte.
 */
package com.calvonix.privatephoto.ImageEdit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ui.binding.EditImageBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import ads.AdManager;
import app.analytics.task.DispatchHolder;
import app.ui.actions.ControlClickListener;
import app.files.FileUtils;
import app.gallery3.GallerySettings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;



import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import views.ViewFinder;

import app.core.DialogUtils;

import com.alexvasilkov.gestures.Settings;


public class GlryImageEditActivity extends BaseActivity {

    /**
     * This is a constant false; the listener classes in this package only read it into unused
     * locals.
     */
    static final /* synthetic */ boolean assertionsDisabled = false;
    /**
     * Holds the path uCrop writes to, set by EditClickListener before launch. It stays empty until
     * the first crop, and onActivityResult ignores an empty value.
     */
    public String outputPath = "";
    /**
     * Launchers are registered as field initializers so they exist before the activity starts, as
     * the activity result API requires, and results are delivered to CropResultCallback.
     */
    public final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CropResultCallback(this));
    /** Launches the rotate screen, whose result comes back the same way as the adjust screen's. */
    public final ActivityResultLauncher<Intent> rotateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CropResultCallback(this));
    public EditImageBinding binding;
    public boolean pendingCrop = false;
    public String imagePath = "";
    /**
     * Holds a second copy of the starting path, which keeps the incoming path while imagePath
     * changes with each edit.
     */
    public String originalPath = "";

    // Decodes the file with a power-of-two sample size so the result stays around 1080x768.
    public static Bitmap decodeSampledBitmap(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        try (FileInputStream boundsIn = new FileInputStream(file)) {
            BitmapFactory.decodeStream(boundsIn, null, options);
        }
        final int REQUIRED_WIDTH = 1080;
        final int REQUIRED_HEIGHT = 768;
        int scaleFactor = 1;
        final int width_tmp = options.outWidth, height_tmp = options.outHeight;
        // For a 4000x3000 file the halves are 2000x1500. At scale 1 both meet 1080 and 768, so
        // scale becomes 2; then 1500/2 = 750 is below 768 and the loop stops, decoding 2000x1500.
        // A 1200x700 file enters this branch but keeps scale 1, because 350 is below 768.
        if (height_tmp > REQUIRED_HEIGHT || width_tmp > REQUIRED_WIDTH) {
            final int half_height = height_tmp / 2;
            final int half_width = width_tmp / 2;
            // Because halves are tested, once the scale passes 1 both decoded dimensions stay at
            // or above 1080x768.
            while ((half_height / scaleFactor) >= REQUIRED_HEIGHT && half_width / scaleFactor >= REQUIRED_WIDTH) {
                scaleFactor *= 2;
            }
        }
        options.inSampleSize = scaleFactor;
        options.inJustDecodeBounds = false;
        // A fresh stream is opened because the bounds pass has consumed the first one.
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * Returns the sampled bitmap turned upright by its EXIF orientation. It returns null if
     * decoding fails, and the unrotated bitmap if reading EXIF fails after decoding. Mirrored
     * orientation values fall through unchanged.
     */
    public static Bitmap loadRotatedBitmap(String str) {
        Bitmap ret = null;
        try {
            Bitmap sourceBitmap = decodeSampledBitmap(new File(str));
            ret = sourceBitmap;
            ExifInterface exif = new ExifInterface(str);
            int orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
                // createBitmap with the matrix builds a new rotated copy, and filter true smooths
                // the resampling.
                Bitmap rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
                ret = rotatedBitmap;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
                Bitmap rotatedBitmap2 = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
                ret = rotatedBitmap2;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
                Bitmap rotatedBitmap3 = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
                ret = rotatedBitmap3;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return ret;
    }

    // Copies a video, or writes the image as PNG, into the app's Pictures folder and returns its file path.
    public final String saveToGallery(Context context, String str, String str2) {
        ContentResolver resolver = context.getContentResolver();
        // New entries land in Pictures/<app name>; MediaStore uses the RELATIVE_PATH column for
        // this on Android 10 and later.
        String relativePath = Environment.DIRECTORY_PICTURES + File.separator + getString(R.string.app_name_string);
        FileOutputStream out = null;
        try {
            // Only the file name is passed to FileUtils.isMp4 to choose the branch; anything it
            // rejects is decoded as an image. str2 becomes the display name in both branches.
            if (FileUtils.isMp4(new File(str).getName())) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, str2);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                Uri videoUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                out = (FileOutputStream) resolver.openOutputStream(videoUri);
                FileInputStream in = new FileInputStream(str);
                FileChannel srcframe = in.getChannel();
                FileChannel dstframe = out.getChannel();
                // transferTo copies the whole source channel into the MediaStore output without
                // decoding, so the video is stored unchanged.
                srcframe.transferTo(0, srcframe.size(), dstframe);
                in.close();
                out.close();
                // The returned path comes from the DATA column of the new entry and can be null,
                // in which case no scan is requested.
                String videoPath = getRealPathFromUri(context, videoUri);
                if (videoPath != null) {
                    // The scanned path is announced to the media scanner; ScanCompletedListener
                    // ignores the completion.
                    MediaScannerConnection.scanFile(this, new String[]{videoPath}, null, new ScanCompletedListener());
                }
                return videoPath;
            }
            // Images are re-encoded from the downsampled, EXIF-rotated bitmap, so the saved copy
            // can have smaller dimensions than the source.
            Bitmap bitmap = loadRotatedBitmap(str);
            if (bitmap == null) {
                // Returning here comes before the MediaStore insert, so no empty image entry is
                // created.
                return null;
            }
            ContentValues values2 = new ContentValues();
            values2.put(MediaStore.MediaColumns.DISPLAY_NAME, str2);
            values2.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values2.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values2);
            out = (FileOutputStream) resolver.openOutputStream(imageUri);
            // PNG is lossless, so the quality argument 100 does not change the output.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
            }
            String compressedpath = getRealPathFromUri(context, imageUri);
            if (compressedpath != null) {
                MediaScannerConnection.scanFile(this, new String[]{compressedpath}, null, new ScanCompletedListener());
            }
            return compressedpath;
        } catch (IOException e) {
            e.fillInStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.fillInStackTrace();
                }
            }
        }
    }

    /**
     * Maps a content URI to a file path by reading the DATA column of the first row. It returns
     * null when the query gives no cursor.
     */
    public final String getRealPathFromUri(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        String str = null;
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            cursor.moveToFirst();
            str = cursor.getString(column_index);
            cursor.close();
        }
        return str;
    }

    /**
     * Rebinds the gesture view to whatever imagePath holds. It is called from onCreate, from
     * onActivityResult and from CropResultCallback.
     */
    public final void loadImage() {
        // The image is requested at 900x900 with the AUTOMATIC disk cache strategy, whatever the
        // view size.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).fitCenter().override(900, 900);
        Settings settings = ((GestureImageView) binding.displayGestureImageView).getController().getSettings();
        // The zoom limits of 3x to 6x are set again on every load.
        settings.setMaxZoom(6.0f);
        settings.setMinZoom(3.0f);
        RequestManager requestManager = Glide.with(this);
        synchronized (requestManager) {
            // applyDefaultRequestOptions changes the manager's defaults for later loads, so the
            // manager is locked while they change.
            requestManager.applyDefaultRequestOptions(requestOptions);
        }
        // Glide loads the path asynchronously into the view, replacing the image shown before.
        requestManager.load(this.imagePath).into((GestureImageView) this.binding.displayGestureImageView);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, a cancelled crop among them, keeps the current image.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 69 matches the request code EditClickListener uses for uCrop. The result intent is not
        // read, because outputPath already names the cropped file.
        if (requestCode == 69) {
            String str = this.outputPath;
            if (str != null && !str.isEmpty()) {
                this.imagePath = this.outputPath;
                loadImage();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back shows an interstitial, passing a DispatchHolder built from code 21 and this
        // activity, and the default back handling is not called.
        AdManager.showInterstitial(this, new DispatchHolder(21, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.edit_image_activity, null, false);
        // missingId is set to each view's ID before that view is looked up, so the exception below
        // names the first view that is absent.
        int missingId = R.id.backImageView;
        AppCompatImageView backImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.backImageView, view);
        if (backImageView != null) {
            missingId = R.id.bannerAdView;
            FrameLayout bannerAdView = (FrameLayout) ViewFinder.findChildView(R.id.bannerAdView, view);
            if (bannerAdView != null) {
                missingId = R.id.cropLinearLayout;
                LinearLayout cropLinearLayout = (LinearLayout) ViewFinder.findChildView(R.id.cropLinearLayout, view);
                if (cropLinearLayout != null) {
                    missingId = R.id.displayGestureImageView;
                    GestureImageView displayGestureImageView = (GestureImageView) ViewFinder.findChildView(R.id.displayGestureImageView, view);
                    if (displayGestureImageView != null) {
                        missingId = R.id.doneImageView;
                        AppCompatImageView doneImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.doneImageView, view);
                        if (doneImageView != null) {
                            missingId = R.id.rotateLinearLayout;
                            LinearLayout rotateLinearLayout = (LinearLayout) ViewFinder.findChildView(R.id.rotateLinearLayout, view);
                            if (rotateLinearLayout != null) {
                                missingId = R.id.saturationLinearLayout;
                                LinearLayout saturationLinearLayout = (LinearLayout) ViewFinder.findChildView(R.id.saturationLinearLayout, view);
                                if (saturationLinearLayout != null) {
                                    missingId = R.id.titleTextView;
                                    // The title view is only checked for presence and is not kept
                                    // in the binding.
                                    if ((AppCompatTextView) ViewFinder.findChildView(R.id.titleTextView, view) != null) {
                                        LinearLayout rootLayout = (LinearLayout) view;
                                        this.binding = new EditImageBinding(rootLayout, backImageView, bannerAdView, cropLinearLayout,
                                                displayGestureImageView, doneImageView, rotateLinearLayout, saturationLinearLayout);
                                        setContentView(rootLayout);
                                        com.google.firebase.analytics.FirebaseAnalytics mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
                                        DialogUtils.logScreenEvent("GlryImageEditActivity", "GlryImageEdit Activity", mFirebaseAnalytics, "Event_GlryImageEditActivity");
                                        AdManager.loadBannerAd(this, (FrameLayout) this.binding.bannerAdView);
                                        // imagePath and originalPath both start from the
                                        // "EditImageModel" extra, and a missing extra leaves both
                                        // null.
                                        this.imagePath = getIntent().getStringExtra("EditImageModel");
                                        this.originalPath = getIntent().getStringExtra("EditImageModel");
                                        GallerySettings.getInstance(this);
                                        // After the first load, the back, crop, rotate and
                                        // saturation controls get EditClickListener codes 0 to 3,
                                        // and the done button gets ControlClickListener code 1.
                                        loadImage();
                                        ((AppCompatImageView) this.binding.backImageView).setOnClickListener(new EditClickListener(this, 0));
                                        ((AppCompatImageView) this.binding.doneImageView).setOnClickListener(new ControlClickListener(1, this));
                                        ((LinearLayout) this.binding.cropLinearLayout).setOnClickListener(new EditClickListener(this, 1));
                                        ((LinearLayout) this.binding.rotateLinearLayout).setOnClickListener(new EditClickListener(this, 2));
                                        ((LinearLayout) this.binding.saturationLinearLayout).setOnClickListener(new EditClickListener(this, 3));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
