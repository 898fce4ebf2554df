// Stand-in for ExoPlayer's media-period queue updater (player internals under renamed names): holds its controller.
package app.playback;

import app.media.ChipController;

public final class QueueUpdater {
    public ChipController controller;
}
