// Stand-in for a Firebase components internal (under its obfuscated name; Firebase is not served), used only
// by duplicate.DispatchRunnable's merged library cases, which this app never builds: an intent receiver: a() takes the intent (nothing listens).
package ie;

import android.content.Intent;

public class j_2 {
    public static void a(Intent intent) {
    }
}
