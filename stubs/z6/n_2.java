// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: ExtractorOutput: hands out one track output per id.
package z6;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    public final Map<Integer, x_2> tracks = new HashMap<>();

    public x_2 n(int id, int type) {
        x_2 track = tracks.get(id);
        if (track == null) {
            track = new x_2();
            tracks.put(id, track);
        }
        return track;
    }
}
