// Stand-in for ExoPlayer's TrackSelectionOverrides under its obfuscated name: the overrides by group.
package j8;

import java.util.HashMap;
import java.util.Map;

public class u_2 {
    public final HashMap overrides;

    public u_2(Map overrides) {
        this.overrides = new HashMap(overrides);
    }
}
