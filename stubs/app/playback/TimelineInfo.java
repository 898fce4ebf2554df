// Stand-in for ExoPlayer's timeline under a renamed name.
package app.playback;

public final class TimelineInfo {
}
