// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: a subtitle Cue; I marks an empty slot.
package z7;

public class b_2 {
    public static final b_2 I = new b_2();
}
