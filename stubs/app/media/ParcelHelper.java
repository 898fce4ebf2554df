// Stand-in for play-services' parcel helper: writes a present-flag and the parcelable, and reads
// such a flag back.
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Reads a present-flag written by the other side; true when a value follows. */
    public static boolean readFlag(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
