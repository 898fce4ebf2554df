// Stand-in for ExoPlayer's DrmSessionException under the used name.
package app.player.drm;

public class KeySessionError extends Exception {
}
