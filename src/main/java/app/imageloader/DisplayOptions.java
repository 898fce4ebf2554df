/*
 * Holds per-request image loading settings: cache flags, EXIF handling, scale type, decoder
 * options, a sync flag and the displayer. One constructor fills in defaults and the other copies
 * another instance field by field.
 */
package app.imageloader;

import android.graphics.BitmapFactory;

import app.display.ImageDisplayer;

public final class DisplayOptions {
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public boolean considerExifParams;
    public int imageScaleType;
    public BitmapFactory.Options decodingOptions;
    public boolean syncLoading;
    public ImageDisplayer displayer;

    /**
     * The copy is shallow: decodingOptions and displayer are shared references, so changing the
     * copy's decoding options also changes the source's.
     */
    public DisplayOptions(DisplayOptions options) {
        this.cacheInMemory = options.cacheInMemory;
        this.cacheOnDisk = options.cacheOnDisk;
        this.considerExifParams = options.considerExifParams;
        this.imageScaleType = options.imageScaleType;
        this.decodingOptions = options.decodingOptions;
        this.syncLoading = options.syncLoading;
        this.displayer = options.displayer;
    }

    public DisplayOptions() {
        this.cacheInMemory = false;
        this.cacheOnDisk = false;
        this.considerExifParams = false;
        this.imageScaleType = 3;
        this.decodingOptions = new BitmapFactory.Options();
        this.syncLoading = false;
        this.displayer = new ImageDisplayer(23);
    }
}
