/*
 * Seeks VideoViewActivity's static video to the bar position in milliseconds. It does so only for
 * user drags, so progress set from code does not cause a seek.
 */
package app.gallery.ui;

import android.widget.SeekBar;

import com.calvonix.privatephoto.Activities.VideoViewActivity;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        if (VideoViewActivity.videoView != null && fromUser) {
            VideoViewActivity.videoView.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
