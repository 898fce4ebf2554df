package com.calvonix.privatephoto;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Splash.SplashActivity;

import app.gallery.PhotoGalleryFragment;
import app.gallery3.GallerySettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared test data: media files with their MediaStore rows, and the home screen as a later run opens it. */
public final class TestMedia {
    private TestMedia() {
    }

    /**
     * Writes a file of {@code bytes} bytes at external storage/{@code folder}/{@code name} (a name ending in .mp4 is a
     * video, anything else an image), modified {@code modifiedSec} (seconds since 1970), and inserts its row into the
     * fake media provider with the columns the app's queries read.
     */
    public static File put(String folder, String name, long modifiedSec, int bytes) {
        File dir = new File(storage(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        file.setLastModified(modifiedSec * 1000);
        boolean video = name.endsWith(".mp4") || name.endsWith(".mkv");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? (name.endsWith(".mkv") ? "video/x-matroska" : "video/mp4") : "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder + "/");
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modifiedSec);
        values.put(MediaStore.MediaColumns.SIZE, bytes);
        if (video) {
            values.put(MediaStore.MediaColumns.DURATION, 65_000L);
        }
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        TypedMediaProvider.install();
        Uri row = resolver.insert(collection, values);
        // The fake names the file itself (name-<random>.ext) and takes the bucket from the first folder: point the
        // row at the file written here, in its own folder, as the platform's scanner would.
        ContentValues where = new ContentValues();
        where.put(MediaStore.MediaColumns.DATA, file.getPath());
        where.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        resolver.update(row, where, null, null);
        return file;
    }

    /**
     * The home screen as a later run reaches it: FirstTime=false, media permissions granted, the launcher's splash
     * run, and the screen it starts built from that Intent; returns once the grid's first load has settled.
     */
    public static AllImageActivity home() {
        storage();
        GallerySettings.instance = null; // the settings singleton would still hold an earlier test's preferences
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SharedPref", Context.MODE_PRIVATE).edit().putBoolean("FirstTime", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(app).getNextStartedActivity();
        AllImageActivity home = Robolectric.buildActivity(AllImageActivity.class, next).setup().get();
        PhotoGalleryFragment grid = home.photoGalleryFragment;
        waitFor(() -> grid.binding != null && !grid.refreshing);
        settle();
        return home;
    }

    /**
     * This test's external storage, with the public folders (DCIM, Pictures...) under it as on a device, and
     * FileProvider's static cache of roots (an earlier test's storage folder) dropped.
     */
    public static File storage() {
        File root = Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return root;
    }

    /** The Videos tab as the user opens it from the home screen's bottom bar; returns once its list has loaded. */
    public static AllVideosActivity videos() {
        AllImageActivity home = home();
        home.findViewById(R.id.btn_videos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AllVideosActivity videos = Robolectric.buildActivity(AllVideosActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> !videos.mediaFragment.displayItems.isEmpty());
        return videos;
    }

    /** Idles the main looper until {@code done} holds (background loads post back to it), at most ~3 s. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work run and post back for ~300 ms. */
    public static void settle() {
        int[] n = {0};
        waitFor(() -> ++n[0] > 30);
    }

    /**
     * Robolectric's fake media provider, except that a query of the images or video collection returns only rows of
     * that kind, as MediaStore does (the fake one returns every row for either).
     */
    public static final class TypedMediaProvider extends ContentProvider {
        private final FakeMediaProvider fake = new FakeMediaProvider();

        static void install() {
            ContentProviderClient client = RuntimeEnvironment.getApplication().getContentResolver()
                    .acquireContentProviderClient(MediaStore.AUTHORITY);
            if (client == null || !(client.getLocalContentProvider() instanceof TypedMediaProvider)) {
                Robolectric.setupContentProvider(TypedMediaProvider.class, MediaStore.AUTHORITY);
            }
            if (client != null) {
                client.close();
            }
        }

        @Override
        public boolean onCreate() {
            fake.attachInfo(getContext(), null);
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String kind = uri.getPathSegments().size() == 3 ? uri.getPathSegments().get(1) : "";
            if (kind.equals("images") || kind.equals("video")) {
                String type = "mime_type LIKE '" + (kind.equals("images") ? "image" : "video") + "/%'";
                selection = selection == null ? type : type + " AND (" + selection + ")";
            }
            return fake.query(uri, projection, selection, args, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return fake.getType(uri);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return fake.insert(uri, values);
        }

        /** Also deletes by a selection over a whole collection, as MediaStore does (the fake one only by row). */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            if (uri.getPathSegments().size() != 3) {
                return fake.delete(uri, selection, args);
            }
            int deleted = 0;
            try (Cursor rows = query(uri, new String[]{"_id"}, selection, args, null)) {
                while (rows.moveToNext()) {
                    deleted += fake.delete(ContentUris.withAppendedId(uri, rows.getLong(0)), null, null);
                }
            }
            return deleted;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return fake.update(uri, values, selection, args);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return fake.openFile(uri, mode);
        }

        /** The rows named by the app's last MediaStore.createDeleteRequest (the system deletes them on the user's OK). */
        public static final List<Uri> deleteRequest = new ArrayList<>();

        /** MediaStore.createDeleteRequest: hands back the system's confirmation screen as a PendingIntent. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            ClipData clip = extras.getParcelable("clip_data");
            deleteRequest.clear();
            for (int i = 0; i < clip.getItemCount(); i++) {
                deleteRequest.add(clip.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }
}
