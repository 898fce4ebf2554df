// Stand-in for an ads SDK internal under its renamed name: turns a binder into a remote ad image; there are none.
package app.media;

import android.os.IBinder;

public final class RemoteAdImageStub {
    public static RemoteAdImage asInterface(IBinder binder) {
        return null;
    }
}
