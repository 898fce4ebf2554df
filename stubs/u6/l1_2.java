// Stand-in for ExoPlayer's Player interface under its obfuscated name (bundled player-control code
// no job runs).
package u6;

public interface l1_2 {
}
