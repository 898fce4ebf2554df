// Stand-in for an ads SDK internal under its renamed name: a remote native ad.
package app.media;

import android.os.RemoteException;

import java.util.List;

public interface RemoteNativeAd {
    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;
}
