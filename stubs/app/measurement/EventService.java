// Stand-in for Firebase measurement's result delivery: sends a long in a bundle.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.core.BundleReceiver;

public final class EventService {
    public void deliverLong(BundleReceiver receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.send(bundle);
        } catch (RemoteException e) {
        }
    }
}
