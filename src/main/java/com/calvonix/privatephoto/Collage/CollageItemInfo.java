package com.calvonix.privatephoto.Collage;

import android.os.Parcel;

/** A collage item record that ParcelCreator(23) restores; it carries no fields of its own. */
public class CollageItemInfo {
    public CollageItemInfo(Parcel in) {
    }
}
