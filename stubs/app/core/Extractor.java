// Stand-in for play-services' parcel helpers (com.google.android.gms.internal Codec).
package app.core;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class Extractor {
    private Extractor() {
    }

    /** A parcelable written with a presence flag first, or null when the flag is 0. */
    public static Parcelable readParcelable(Parcel data, Parcelable.Creator creator) {
        return data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data);
    }

    public static void enforceNoDataAvail(Parcel data) {
        int unread = data.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
