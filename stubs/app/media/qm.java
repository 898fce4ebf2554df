// Stand-in for the ads SDK's native ad. No native ad loads, so none is ever made; a holds the
// remote assets, c the icon and a() the star rating.
package app.media;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public final class qm extends NativeAd {
    public final Assets a = new Assets();
    public v10 c;

    public Double a() {
        return null;
    }

    /** The remote asset getters; each may fail with a RemoteException. */
    public static final class Assets {
        public String x() throws RemoteException { return null; }
        public Object j() throws RemoteException { return null; }
        public String n() throws RemoteException { return null; }
        public String p() throws RemoteException { return null; }
        public String G() throws RemoteException { return null; }
        public String y() throws RemoteException { return null; }
        public String m() throws RemoteException { return null; }
    }
}
