// Stand-in for ExoPlayer's analytics collector internals under a renamed name: the player and the queue record.
package app.media;

public final class ChipController {
    public Object host;
    public Object holder;
}
