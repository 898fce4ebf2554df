package playback;

import com.calvonix.privatephoto.Activities.VideoViewActivity;

/**
 * Posted by VideoViewActivity.updateProgress while the video plays: each run moves the seek bar
 * and the time label, and updateProgress posts the next one.
 */
public final class ProgressUpdater implements Runnable {
    public final int kind;

    public ProgressUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (VideoViewActivity.videoView != null) {
            VideoViewActivity.updateProgress();
        }
    }
}
