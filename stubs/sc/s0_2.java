// Stand-in for Guava's ImmutableMap (bundled in the player code) under its obfuscated name.
package sc;

import java.util.HashMap;

public class s0_2 extends HashMap {
}
