// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

import android.os.Parcel;

public class BinderBase {

    public BinderBase(Object a0) {
    }

    public void onNotified(int n) {
    }

    public boolean onTransact(int n, Parcel data, Parcel reply) { return false;
    }

    public void release() {
    }
}
