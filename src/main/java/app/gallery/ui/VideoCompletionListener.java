/*
 * When playback ends, shows the play icon on VideoViewActivity's static play button, makes the
 * button visible and clears playRequested.
 */
package app.gallery.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.calvonix.privatephoto.Activities.VideoViewActivity;
import com.calvonix.privatephoto.R;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        VideoViewActivity.playButton.setImageResource(R.drawable.play_video);
        VideoViewActivity.playButton.setVisibility(View.VISIBLE);
        VideoViewActivity.playRequested = false;
    }
}
