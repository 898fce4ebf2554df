// Stand-in for a Firebase components internal (under its obfuscated name; Firebase is not served), used only
// by duplicate.DispatchRunnable's merged library cases, which this app never builds: CustomThreadFactory: thread priority t and strict-mode policy u.
package dd;

import android.os.StrictMode;

public class a_2 {
    public int t;
    public StrictMode.ThreadPolicy u;
}
