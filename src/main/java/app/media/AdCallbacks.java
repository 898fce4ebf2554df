/*
 * Android IInterface callback contract with four state notifications and one that carries a status
 * result.
 */
package app.media;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdCallbacks extends IInterface {
    void onReady();
    void onFailed();
    void onStopped();
    void onPaused();
    void onResult(zze status);
}
