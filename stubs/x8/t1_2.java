// Stand-in for the ads SDK's request builder: d holds the test device ids.
package x8;

import java.util.HashSet;

public final class t1_2 {
    public final HashSet<String> d = new HashSet<>();
}
