/*
 * Binder stub that answers transaction codes 1 and 2 with a success reply carrying no data, and
 * rejects every other code.
 */
package app.media;

import android.os.Parcel;

public final class ResultBinder extends BinderBase implements ResultListener {
    @Override
    public final boolean onTransact(int n, Parcel data, Parcel reply) {
        if (n != 1) {
            if (n != 2) {
                return false;
            }
            // Code 2 reads an int and a flag from the request and drops them before replying.
            data.readInt();
            ParcelHelper.readFlag(data);
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onNotified(int n) {
    }

    public ResultBinder(String descriptor) {
        super(descriptor);
    }
}
