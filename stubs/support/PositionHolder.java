// Stand-in for ExoPlayer's sample-number holder under a renamed name.
package support;

public class PositionHolder {
    public long position;
}
