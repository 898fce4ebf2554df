/*
 * Binder stub that receives measurement events from another process and forwards them to a local
 * EventListener. onTransact decodes each call and hands the event data to onEvent, which calls the
 * handler. getIdentity and transaction code 2 both report the handler's identity hash, so two
 * proxies wrapping the same handler report the same identity.
 */
package app.core;

import measurement.EventListener;
import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerProxy extends ExtractorInput implements UiRunnable2 {
    public final EventListener handler;

    public EventHandlerProxy(EventListener handler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = handler;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Codes other than 1 and 2 return false without writing to reply.
        if (code != 1) {
            if (code != 2) return false;
            int identityHashCode = System.identityHashCode(this.handler);
            reply.writeNoException();
            reply.writeInt(identityHashCode);
        } else {
            // Fields must be read in the order the sender wrote them: origin, name, Bundle, then
            // timestamp.
            String origin = data.readString();
            String name = data.readString();
            Bundle bundle = (Bundle) Extractor.readParcelable(data, Bundle.CREATOR);
            long timestampMillis = data.readLong();
            Extractor.enforceNoDataAvail(data);
            onEvent(timestampMillis, bundle, origin, name);
            reply.writeNoException();
        }
        return true;
    }

    @Override
    public final void onEvent(long timestampMillis, Bundle bundle, String origin, String name) {
        this.handler.handleEvent(timestampMillis, bundle, origin, name);
    }

    @Override
    public final int getIdentity() {
        return System.identityHashCode(this.handler);
    }
}
