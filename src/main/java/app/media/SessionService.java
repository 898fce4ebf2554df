/*
 * Remote-call interface that opens a session or a channel for a given string and answers two
 * yes-or-no queries on a string. Only the two open calls declare RemoteException.
 */
package app.media;

import android.os.IInterface;
import android.os.RemoteException;

public interface SessionService extends IInterface {
    public abstract Session openSession(String str) throws RemoteException;

    public abstract ChannelHandle openChannel(String str) throws RemoteException;

    public abstract boolean isAllowed(String str);

    public abstract boolean hasFeature(String str);
}
