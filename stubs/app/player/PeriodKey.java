// Stand-in for ExoPlayer's MediaPeriodId under a renamed name.
package app.player;

public final class PeriodKey {
}
