/*
 * Runs when the video is ready to play. It hides the loading bar, fills the duration labels and
 * seek bar from the VideoView, starts playback and sets playRequested. All of this goes through
 * VideoViewActivity's static fields, so those views must exist before preparation completes.
 */
package app.gallery.ui;

import android.media.MediaPlayer;
import android.view.GestureDetector;
import android.view.View;

import com.calvonix.privatephoto.Activities.VideoViewActivity;
import com.calvonix.privatephoto.R;

import java.util.concurrent.TimeUnit;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        VideoViewActivity.progressBar.setVisibility(View.GONE);
        VideoViewActivity.handler.removeCallbacks(null);
        VideoViewActivity.currentDurationTextView.setText("00:00:00");
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        // Builds hh:mm:ss by taking the whole hours from the minutes and the whole minutes from
        // the seconds. Example: 3725000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5
        // seconds, so "01:02:05".
        VideoViewActivity.totalDurationTextView.setText(String.format("%02d:%02d:%02d", milliseconds.toHours(VideoViewActivity.videoView.getDuration()), milliseconds.toMinutes(VideoViewActivity.videoView.getDuration()) - TimeUnit.HOURS.toMinutes(milliseconds.toHours(VideoViewActivity.videoView.getDuration())), milliseconds.toSeconds(VideoViewActivity.videoView.getDuration()) - TimeUnit.MINUTES.toSeconds(milliseconds.toMinutes(VideoViewActivity.videoView.getDuration()))));
        VideoViewActivity.seekBar.setProgress(VideoViewActivity.videoView.getCurrentPosition());
        // The seek bar works in milliseconds, which matches the seekTo call in
        // VideoSeekBarListener.
        VideoViewActivity.seekBar.setMax(VideoViewActivity.videoView.getDuration());
        VideoViewActivity.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener());
        VideoViewActivity.videoView.start();
        VideoViewActivity.playButton.setImageResource(R.drawable.vid_paus);
        // The button keeps its space while playback runs.
        VideoViewActivity.playButton.setVisibility(View.INVISIBLE);
        VideoViewActivity.playRequested = true;
        // updateProgress is called after start so it reads a playing video.
        VideoViewActivity.updateProgress();
        new GestureDetector(new VideoTapGestureListener());
        final VideoViewActivity instance = VideoViewActivity.instance;
    }
}
