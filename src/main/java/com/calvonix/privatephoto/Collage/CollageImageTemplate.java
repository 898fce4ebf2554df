package com.calvonix.privatephoto.Collage;

import android.os.Parcel;

/** A stored collage image record; ParcelCreator(22) reads its fields from the parcel. */
public class CollageImageTemplate {
    public long timestamp;
    public String name;
    public String path;
    public String thumbnail;

    /** The fields follow in the parcel; the creator reads them. */
    public CollageImageTemplate(Parcel in) {
    }
}
