// Stand-in for the ads SDK's AdRequest.Builder under a renamed name: test devices and network
// extras.
package app.adrequest;

import android.os.Bundle;

import java.util.HashSet;

public class AdRequestConfig {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle extras = new Bundle();
}
