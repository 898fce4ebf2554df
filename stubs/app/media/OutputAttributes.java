// Stand-in for ExoPlayer's AudioAttributes as the capabilities tracker holds them.
package app.media;

public final class OutputAttributes {
}
