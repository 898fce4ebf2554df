// Stand-in for Guava's ImmutableList (bundled in the player code) under its obfuscated name.
package sc;

import java.util.ArrayList;

public class n0_2 extends ArrayList {
}
