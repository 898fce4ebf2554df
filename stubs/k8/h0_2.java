// Stand-in for exoplayer-ui's TrackInformation under its obfuscated name: the group (a, whose t is
// its track type), the track index (b) and its name (c).
package k8;

public class h0_2 {
    public Group a = new Group();
    public Object b;
    public String c;

    public static class Group {
        public int t;
    }
}
