// Stand-in for ExoPlayer's player internals under a renamed name: the player the queue belongs to.
package app.playback;

public interface PlayerHost {
}
