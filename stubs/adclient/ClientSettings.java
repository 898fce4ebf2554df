// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package adclient;

import java.util.HashMap;
import java.util.Map;

public class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();

    /** Flag values by key; none are set. */
    public final Map flagReader = new HashMap();
}
