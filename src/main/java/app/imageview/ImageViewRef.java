package app.imageview;

import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import logging.GalleryUiRunnable;

/**
 * Holds a weak reference to an image view.
 */
public final class ImageViewRef extends ErrorLogger {

    public ImageViewRef(ImageView view) {
        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }

        viewRef = new WeakReference<>(view);
        initialized = true;
    }

    /**
     * Reads an int field of ImageView by reflection; returns 0 when the value is not positive,
     * equals Integer.MAX_VALUE or cannot be read.
     */
    public static int readIntField(ImageView view, String name) {
        try {
            Field field = ImageView.class.getDeclaredField(name);
            field.setAccessible(true);
            // The cast unboxes the value, so a non-int field throws here and is caught below,
            // giving 0.
            int fieldValue = (Integer) field.get(view);
            // Integer.MAX_VALUE counts as no value, like zero and negatives, so callers only get a
            // positive size below Integer.MAX_VALUE, or 0.
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE)
                return fieldValue;
        } catch (Exception e) {
            GalleryUiRunnable.logError(e);
        }

        return 0;
    }

    /**
     * @return the imageView
     */
    final public ImageView getImageView() {
        // Returns null once the view has been garbage collected; callers must check.
        return (ImageView) viewRef.get();
    }
}
