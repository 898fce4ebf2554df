// Stand-in for ExoPlayer's MediaPeriodId as the first commit's merged dispatch task names it; it
// holds nothing.
package app.media;

public final class PeriodId {
}
