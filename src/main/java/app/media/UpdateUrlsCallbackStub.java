/*
 * Base for binder objects that implement UpdateUrlsCallback; asInterface turns an IBinder into a
 * callback.
 */
package app.media;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends TransactionBinder implements UpdateUrlsCallback {
    /**
     * Null gives null. A local object that implements the interface is returned as it is;
     * otherwise the binder is wrapped in a RemoteProxy with the same descriptor and 0.
     */
    public static UpdateUrlsCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");

        if (localInterface instanceof UpdateUrlsCallback) {
            return (UpdateUrlsCallback) localInterface;
        }

        return new RemoteProxy(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback", 0);
    }

    protected UpdateUrlsCallbackStub() {
        super(null);
    }
}
