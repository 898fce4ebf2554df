/*
 * Collects static helpers around one abstract base. They classify ad requests from Bundle keys and
 * request objects, decode sampled bitmaps with EXIF rotation, build date-range labels, look up
 * theme attributes, update elevation for Material shape backgrounds, and keep a SharedPreferences
 * editor and an instant-app answer in static fields. Several helpers chain: decodeSampledBitmap
 * feeds rotateBitmapByExif, which calls rotateBitmap; formatDateRange and formatDate choose
 * between formatMonthDay and formatYearMonthDay; updateBackgroundOffset calls updateOffset.
 * initPrefs must run before putIntPref, because the editor it sets is shared by every later write.
 * decodeMetadata checks its input buffer and then hands it to the abstract decodeMetadataBuffer,
 * one of several abstract hooks a subclass supplies.
 */
package app.utils;


import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zzl;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import app.media.gg0;
import app.media.nq;
import app.media.t50;
import app.media.we_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import ob.n_2;

import x8.r_2;

public abstract class AdHelper {
    /**
     * decodeSampledBitmap reads this on each call, so changing it affects every later decode.
     * Halving stops once either side would drop to this value or below.
     */
    public static int maxDecodeSize = 256;
    /**
     * Sets the drawable's parent absolute elevation to the sum of the elevations of every View
     * ancestor, but only when its elevation overlay is enabled. The walk stops at the first parent
     * that is not a View.
     */
    public static void updateOffset(View view, MaterialShapeDrawable drawable) {
        if (drawable.isElevationOverlayEnabled()) {
            float sum = 0.0f;
            // Example: a view whose two View ancestors have elevations 4 and 2 gets a sum of 6;
            // the view's own elevation is not counted.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                int overScrollMode = androidx.core.view.ViewCompat.OVER_SCROLL_ALWAYS;
                sum += androidx.core.view.ViewCompat.getElevation((View) parent);
            }
            // The value is written only when the sum actually changes, so repeated calls with an
            // unchanged hierarchy do nothing.
            if (drawable.getParentAbsoluteElevation() != sum) {
                drawable.setParentAbsoluteElevation(sum);
            }
        }
    }

    public abstract TransformationMethod wrapTransformation(TransformationMethod defaultInstance);

    /**
     * Returns a numeric requester type. If the bundle holds a nested bundle under the AdMob
     * adapter key, that nested bundle is read instead of the outer one. A missing, empty or
     * unrecognized "query_info_type" maps to 2, and the known values skip 2: "requester_type_0"
     * gives 1, "requester_type_1" gives 3, and so on up to "requester_type_8" giving 10.
     */
    public static int parseRequesterType(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (bundle2 != null) {
            bundle = bundle2;
        }
        String queryInfoType = bundle.getString("query_info_type");
        if (TextUtils.isEmpty(queryInfoType)) {
            return 2;
        }
        switch (queryInfoType) {
            case "requester_type_0": return 1;
            case "requester_type_1": return 3;
            case "requester_type_2": return 4;
            case "requester_type_3": return 5;
            case "requester_type_4": return 6;
            case "requester_type_5": return 7;
            case "requester_type_6": return 8;
            case "requester_type_7": return 9;
            case "requester_type_8": return 10;
            default: return 2;
        }
    }

    /**
     * Returns "unspecified" only when the request or its t bundle is null. If the bundle lacks the
     * key, the result is what Bundle.getString gives for a missing key, which is null.
     */
    public static String getQueryInfoType(zzl request) {
        if (request != null && request.t != null) {
            return request.t.getString("query_info_type");
        }
        return "unspecified";
    }

    /**
     * Strips the "requester_type_" prefix from the nine known values, so "requester_type_4"
     * becomes "4". Null or empty input gives "unspecified", and any other string is returned
     * unchanged.
     */
    public static String toRequesterTypeLabel(String requesterType) {
        if (TextUtils.isEmpty(requesterType)) {
            return "unspecified";
        }
        switch (requesterType) {
            case "requester_type_0": return "0";
            case "requester_type_1": return "1";
            case "requester_type_2": return "2";
            case "requester_type_3": return "3";
            case "requester_type_4": return "4";
            case "requester_type_5": return "5";
            case "requester_type_6": return "6";
            case "requester_type_7": return "7";
            case "requester_type_8": return "8";
            default: return requesterType;
        }
    }

    public static void postEventIfEnabled(t50 source, String name, Pair... pairs) {
        // The Boolean read through r_2.d.c.a(we_2.o6) gates posting; when it is false nothing is
        // created or queued.
        if (!((Boolean) r_2.d.c.a(we_2.o6)).booleanValue()) {
            return;
        }
        // The event is not run here: a new a2.b_2 built from the arguments is handed to nq.a's
        // execute method.
        nq.a.execute(new a2.b_2(source, name, pairs, 4, false));
    }

    /**
     * Maps the request to a type code. When requestConfig.r is set the result is 2 regardless of
     * the request; otherwise it depends on which of request.J and request.O are non-null.
     */
    public static int getRequestType(gg0 requestConfig) {
        if (requestConfig.r) {
            return 2;
        }
        zzl request = requestConfig.d;
        zzc info = request.J;
        String label = request.O;
        // Traced: both null gives 1, only O set gives 4, only J set gives 3, and both set gives 5.
        return (info != null || label != null) ? info == null ? 4 : label == null ? 3 : 5 : 1;
    }

    /**
     * Only type 1 gets a cut corner; every other value, including unknown ones, gets a rounded
     * corner.
     */
    public static CornerTreatment createForType(int type) {
        if (type == 1) {
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Decodes in two passes: the first reads only the image size, and the second decodes with a
     * power-of-two sample size. The bitmap is then rotated to match its EXIF orientation. Any
     * Exception is printed and turned into a null result, while OutOfMemoryError is printed and
     * rethrown.
     */
    public static Bitmap decodeSampledBitmap(String imagePath) {
        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);

            // Calculate inSampleSize
            int width = options.outWidth;
            int height = options.outHeight;
            int inSampleSize = 1;
            // Halves both sides together while both halves still exceed maxDecodeSize. With the
            // default 256, a 1000x800 image halves once to 500x400 and stops because 250 is not
            // above 256, giving inSampleSize 2.
            while (width / 2 > maxDecodeSize && height / 2 > maxDecodeSize) {
                width /= 2;
                height /= 2;
                inSampleSize *= 2;
            }

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;

            // The EXIF tags are read again from the path here, so the rotation follows the file as
            // it is on disk.
            return rotateBitmapByExif(imagePath, BitmapFactory.decodeFile(imagePath, options));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Only the three pure rotation orientations change the bitmap. Any other value, including 0
     * when the EXIF data cannot be read, returns the same bitmap instance unchanged.
     */
    public static Bitmap rotateBitmapByExif(String imagePath, Bitmap originalBitmap) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imagePath);
        } catch (IOException e) {
            e.printStackTrace();
            e.toString();
        }
        int orientation = exif != null ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) : 0;
        Bitmap rotatedBitmap = originalBitmap;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = rotateBitmap(originalBitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = rotateBitmap(originalBitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = rotateBitmap(originalBitmap, 270);
                break;
        }
        return rotatedBitmap;
    }

    /**
     * Builds a pair of start and end labels. When only one end is given, that end is formatted by
     * formatDate and the other stays null; both null gives a pair of nulls.
     */
    public static androidx.core.util.Pair formatDateRange(Long startTimestamp, Long endTimestamp) {
        androidx.core.util.Pair dateRangeHolder;
        if (startTimestamp == null && endTimestamp == null) {
            dateRangeHolder = new androidx.core.util.Pair(null, null);
        } else if (startTimestamp == null) {
            dateRangeHolder = new androidx.core.util.Pair(null, formatDate(endTimestamp));
        } else if (endTimestamp == null) {
            dateRangeHolder = new androidx.core.util.Pair(formatDate(startTimestamp), null);
        } else {
            Calendar calendar = n_2.f();
            Calendar calendar2 = n_2.g(null);
            calendar2.setTimeInMillis(startTimestamp);
            Calendar calendar3 = n_2.g(null);
            calendar3.setTimeInMillis(endTimestamp);
            // When both ends fall in one year, the year appears only on the end label, and not at
            // all when that year matches the year of n_2.f(). When the ends fall in different
            // years, both labels carry the year.
            if (calendar2.get(Calendar.YEAR) == calendar3.get(Calendar.YEAR)) {
                if (calendar2.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    dateRangeHolder = new androidx.core.util.Pair(
                            formatMonthDay(startTimestamp, Locale.getDefault()),
                            formatMonthDay(endTimestamp, Locale.getDefault()));
                } else {
                    dateRangeHolder = new androidx.core.util.Pair(
                            formatMonthDay(startTimestamp, Locale.getDefault()),
                            formatYearMonthDay(endTimestamp, Locale.getDefault()));
                }
            } else {
                dateRangeHolder = new androidx.core.util.Pair(
                        formatYearMonthDay(startTimestamp, Locale.getDefault()),
                        formatYearMonthDay(endTimestamp, Locale.getDefault()));
            }
        }
        return dateRangeHolder;
    }

    /**
     * Omits the year when the timestamp falls in the same year as the calendar from n_2.f(), and
     * includes it otherwise.
     */
    public static String formatDate(long timestamp) {
        Calendar calendar = n_2.f();
        Calendar calendar2 = n_2.g(null);
        calendar2.setTimeInMillis(timestamp);
        if (calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) {
            return formatMonthDay(timestamp, Locale.getDefault());
        } else {
            return formatYearMonthDay(timestamp, Locale.getDefault());
        }
    }

    /**
     * Returns a new bitmap rotated by the matrix and resized to fit, with filtering on; at 90 or
     * 270 degrees the width and height swap.
     */
    public static Bitmap rotateBitmap(Bitmap original, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
    }

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilters);

    /**
     * Waits on an already completed future without letting interrupts abort the wait, and discards
     * the future's value. Calling it on a future that is not done throws IllegalStateException
     * instead of blocking.
     */
    public static void getUninterruptibly(uc.b_2 future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(a.b_2.n("Future was expected to be done: %s", future));
        }
        boolean interrupted = false;
        boolean wasInterrupted = false;
        while (true) {
            try {
                future.get();
                break;
            } catch (InterruptedException e) {
                wasInterrupted = true;
            } catch (Throwable throwable) {
                // Before any other failure is rethrown, the interrupt status swallowed by earlier
                // attempts is restored on the thread.
                if (wasInterrupted) {
                    Thread.currentThread().interrupt();
                }
                throw throwable;
            }
            interrupted = wasInterrupted;
        }
        // After a successful get, a thread that was interrupted during the retries gets its
        // interrupt status back.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The "MMMd" pattern here and the "yMMMd" pattern below, both passed to n_2.b, differ only by
     * the year field.
     */
    public static String formatMonthDay(long timestamp, Locale locale) {
        return n_2.b("MMMd", locale).format(new Date(timestamp));
    }

    public static String formatYearMonthDay(long timestamp, Locale locale) {
        return n_2.b("yMMMd", locale).format(new Date(timestamp));
    }


    public abstract Metadata decodeMetadataBuffer(com.google.android.exoplayer2.decoder.DecoderInputBuffer decoderInputBuffer, ByteBuffer byteBuffer);

    /**
     * Requires the buffer's data to be non-null, at position 0 and backed by an array starting at
     * offset 0; otherwise an exception is thrown before the hook is called. Decode-only buffers
     * return null without being decoded.
     */
    public Metadata decodeMetadata(com.google.android.exoplayer2.decoder.DecoderInputBuffer decoderInputBuffer) {
        ByteBuffer byteBuffer = decoderInputBuffer.data;
        byteBuffer.getClass();
        com.google.android.exoplayer2.util.Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return (decoderInputBuffer.isDecodeOnly()) ? null : decodeMetadataBuffer(decoderInputBuffer, byteBuffer);
    }

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    /**
     * appContext and instantAppCache form a one-entry cache for isInstantApp2, keyed by the
     * identity of the application context.
     */
    public static Context appContext;
    public static Boolean instantAppCache;
    /**
     * Synchronized on the class so the two cache fields are read and written together. A call with
     * a different application context recomputes the answer and replaces the cached one.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (appContext != null && instantAppCache != null && appContext == applicationContext) {
            return instantAppCache;
        }
        instantAppCache = null;
        // When da.b_2.g() is true, the PackageManager answers directly. Otherwise the answer is
        // whether the named runtime class can be loaded through the context's class loader.
        if (da.b_2.g()) {
            instantAppCache = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppCache = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                instantAppCache = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return instantAppCache;
    }
    /**
     * Each call writes through the shared editor and commits at once, synchronously; the commit's
     * success result is ignored.
     */
    public static void putIntPref(int value, String key) {
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }


    public abstract void reset();


    /**
     * Returns null when the theme has no value for the attribute; references are followed to their
     * final value.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attrResId) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attrResId, typedValue, true) ? typedValue : null;
    }

    public static boolean getThemeBoolean(Context context, int attrResId, boolean defValue) {
        TypedValue themeAttribute = resolveThemeAttribute(context, attrResId);
        // Only a resolved value of type 18 is read as a boolean, true when its data is non-zero;
        // anything else yields defValue.
        return (themeAttribute == null || themeAttribute.type != 18) ? defValue : themeAttribute.data != 0;
    }

    /**
     * Performs the same lookup as resolveThemeAttribute, but an unresolved attribute throws
     * IllegalArgumentException naming the component and the attribute's resource name.
     */
    public static TypedValue getRequiredThemeAttribute(int attrResId, Context context, String componentName) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, attrResId);
        if (resolveThemeAttribute != null) {
            return resolveThemeAttribute;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attrResId)));
    }
    /**
     * Opens the private "SharedPref" file and keeps one editor for it; a second call replaces both
     * fields.
     */
    public static void initPrefs(ContextWrapper cw) {
        prefs = cw.getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    /**
     * Does nothing unless the background is a MaterialShapeDrawable.
     */
    public static void applyBackgroundShift(ViewGroup view, float shift) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setElevation(shift);
        }
    }
    /**
     * Only a MaterialShapeDrawable background is touched, and the group's own ancestors supply the
     * elevation sum.
     */
    public static void updateBackgroundOffset(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            updateOffset(viewGroup, (MaterialShapeDrawable) background);
        }
    }

    public abstract void setExpanded(boolean value);

    public abstract boolean isActive();

    /**
     * Has an empty default, so subclasses need not override it, unlike the abstract members around
     * it.
     */
    public void onChanged(boolean value) {}

    public abstract boolean isReady();

    public abstract void setPressed(boolean value);

    public abstract void setEnabled(boolean value);

    public abstract void refresh();
}
