// Stand-in for ExoPlayer's LoadEventInfo as the first commit's merged dispatch task names it (no
// load is reported through it here); it holds nothing.
package app.media;

public final class LoadEventInfo {
}
