// Stand-in for ExoPlayer's MediaLoadData as the first commit's merged dispatch task names it; it
// holds nothing.
package app.media;

public final class LoadData {
}
