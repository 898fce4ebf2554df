/*
 * Click handling for the video viewer's controls, working directly on static views and a flag held
 * by VideoViewActivity. Indexes 0 and 1 do nothing and index 2 toggles the play button's
 * visibility. Any other index toggles playback and keeps playRequested in step with whether the
 * video was last started or paused.
 */
package app.folder;

import android.view.View;

import com.calvonix.privatephoto.Activities.VideoViewActivity;
import com.calvonix.privatephoto.R;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final int index;

    public VideoPlayClickListener(int i) {
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        switch (i) {
            case 0:
            case 1:
                break;
            case 2:
                // The button toggles but keeps its layout space.
                if (VideoViewActivity.playButton.getVisibility() == View.VISIBLE) {
                    VideoViewActivity.playButton.setVisibility(View.INVISIBLE);
                } else {
                    VideoViewActivity.playButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // A true flag means the last tap started the video, so this tap pauses it, shows
                // the play icon and clears the flag.
                if (VideoViewActivity.playRequested) {
                    VideoViewActivity.videoView.pause();
                    VideoViewActivity.playButton.setImageResource(R.drawable.play_video);
                    VideoViewActivity.playButton.setVisibility(View.VISIBLE);
                    VideoViewActivity.playRequested = false;
                    return;
                }
                // Starting swaps in the pause icon, hides the button and calls updateProgress,
                // then sets the flag so the next tap pauses.
                VideoViewActivity.videoView.start();
                VideoViewActivity.playButton.setImageResource(R.drawable.vid_paus);
                VideoViewActivity.playButton.setVisibility(View.INVISIBLE);
                VideoViewActivity.updateProgress();
                VideoViewActivity.playRequested = true;
                return;
        }
    }

    private final void ignoreControlsClick(View view) {
    }

    private final void ignoreSurfaceClick(View view) {
    }
}
