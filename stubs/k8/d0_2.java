// Stand-in for exoplayer-ui's playback-speed adapter under its obfuscated name.
package k8;

public class d0_2 {
    public float[] e = new float[0];
    public int f;
    public StyledPlayerControlView g;
}
