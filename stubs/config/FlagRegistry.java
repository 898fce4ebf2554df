// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package config;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    /** Flag values by flag; none are set, since no remote flags are fetched. */
    public final Map values = new HashMap();
}
