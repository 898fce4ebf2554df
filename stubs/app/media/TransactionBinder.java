// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

import android.os.Parcel;

public class TransactionBinder {

    public TransactionBinder(Object a0) {
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) { return false;
    }
}
