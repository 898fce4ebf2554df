// Stand-in for a Firebase components internal (under its obfuscated name; Firebase is not served), used only
// by duplicate.DispatchRunnable's merged library cases, which this app never builds: LazySet: providers a not yet evaluated, values b once evaluated.
package cd;

import java.util.HashSet;
import java.util.Set;

public class q_2 {
    public final Set a = new HashSet();
    public Set b;
}
