// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: TrackIdGenerator: a() and b() advance it; d is the track id and e the format id.
package i7;

public class l0_2 {
    public int d;
    public String e;
    private int next;

    public void a() {
    }

    public void b() {
        d = next++;
        e = Integer.toString(d);
    }
}
