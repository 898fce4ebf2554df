// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): a listener told an int value.
package l8;

public interface q_2 {
    void a(int value);
}
