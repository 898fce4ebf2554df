/*
 * Parcelable pair of a Matrix and a Uri, written out as the matrix's nine values followed by the
 * Uri.
 */
package com.calvonix.privatephoto.Collage;

import android.graphics.Matrix;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class CollageFrameEntity implements Parcelable {

    public static final Parcelable.Creator<CollageFrameEntity> CREATOR = new ParcelCreator(20);
    public Matrix matrix;
    public Uri uri;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        float[] values = new float[9];

        // getValues fills the nine cells of the 3x3 matrix in row order, and a null matrix throws
        // here.
        this.matrix.getValues(values);
        parcel.writeFloatArray(values);

        parcel.writeParcelable(this.uri, flags);
    }

}
