// Stand-in for ExoPlayer's player internals under a renamed name: gives its current state (none here).
package app.playback;

public class PlayerImpl implements PlayerHost {
    public Object currentState() {
        return null;
    }
}
