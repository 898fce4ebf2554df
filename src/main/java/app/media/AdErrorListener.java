/*
 * Single-method callback interface: implementers receive a zze value through onError.
 */
package app.media;

import com.google.android.gms.ads.internal.client.zze;

public interface AdErrorListener {
  void onError(zze adError);
}
