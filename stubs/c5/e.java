// Stand-in for a Glide internal holder (under its obfuscated name): a holds its map.
package c5;

import java.util.HashMap;
import java.util.Map;

public class e {
    public final Map a = new HashMap();
}
