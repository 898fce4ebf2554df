// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): SeekMap: h() the duration, e() whether it can seek.
package z6;

public interface u_2 {
    long h();

    boolean e();
}
