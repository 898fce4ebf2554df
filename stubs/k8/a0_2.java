// Stand-in for exoplayer-ui's track-selection adapter under its obfuscated name.
package k8;

public class a0_2 {
    public StyledPlayerControlView e;
    public StyledPlayerControlView g;
    public int f;
}
