/*
 * Plays one video in a VideoView and shows the elapsed time. onCreate reads the path and title
 * from intent extras and stores every view in a static field, so the static setupVideo and
 * updateProgress can reach them without an instance. updateProgress reposts itself every 10 ms
 * while playback continues. onDestroy removes the pending updater and clears the statics only if
 * this instance is still the current one.
 */
package com.calvonix.privatephoto.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import ads.AdManager;
import ui.binding.VideoViewBinding;
import app.folder.VideoPlayClickListener;
import app.gallery.ui.VideoCompletionListener;
import app.gallery.ui.VideoPreparedListener;
import app.core.DialogUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.R;

import java.util.concurrent.TimeUnit;

import playback.ProgressUpdater;
import tasks.BackActionTask;

public class VideoViewActivity extends BaseActivity implements View.OnClickListener {
    public static String videoPath;
    public static VideoViewActivity instance;
    public static VideoViewBinding binding;
    public static VideoView videoView;
    public static ImageView backImageView;
    public static ProgressBar progressBar;
    public static TextView titleTextView;
    public static SeekBar seekBar;
    public static TextView currentDurationTextView;
    public static TextView totalDurationTextView;
    public static ImageView playButton;
    public static final Handler progressHandler = new Handler();
    public static final Handler handler = new Handler();
    public static boolean playRequested = false;
    /**
     * Holds the most recently posted updater so onDestroy can remove it from progressHandler.
     */
    public static ProgressUpdater progressRunnable;

    /**
     * Needs onCreate to have filled the static views first. With a path, the URI is set and the
     * progress bar shown; with a null path the listeners are still attached but no video is
     * loaded.
     */
    public static void setupVideo() {
        if (videoPath != null) {
            progressBar.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(videoPath);
            videoView.setVideoURI(uri);
            MediaController mediaController = new MediaController(instance);
            mediaController.setAnchorView(videoView);

            mediaController.setMediaPlayer(videoView);
            videoView.setMediaController(null);

        }
        videoView.setOnPreparedListener(new VideoPreparedListener());
        videoView.setOnCompletionListener(new VideoCompletionListener());
        videoView.setOnClickListener(new VideoPlayClickListener(2));
        playButton.setOnClickListener(new VideoPlayClickListener(3));
    }

    /**
     * Moves the seek bar to the current position and formats it as hours, minutes and seconds by
     * subtracting the larger units. For example, 3,725,000 ms gives 1 h, 62 − 60 = 2 min and 3725
     * − 3720 = 5 s, shown as 01:02:05.
     */
    public static void updateProgress() {
        seekBar.setProgress(videoView.getCurrentPosition());
        String format = String.format("%02d:%02d:%02d", new Object[]{
                Long.valueOf(TimeUnit.MILLISECONDS.toHours(videoView.getCurrentPosition())),
                Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(videoView.getCurrentPosition()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(videoView.getCurrentPosition()))),
                Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(videoView.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(videoView.getCurrentPosition())))
        });
        currentDurationTextView.setText(format);
        // Each pass posts a new ProgressUpdater 10 ms later and records it in progressRunnable;
        // once playback stops nothing is posted and the loop ends.
        if (videoView.isPlaying()) {
            ProgressUpdater progressUpdater = new ProgressUpdater(1);
            progressRunnable = progressUpdater;
            progressHandler.postDelayed(progressUpdater, 10);
        }
    }

    @Override
    public final void onBackPressed() {
        // Playback is stopped before the interstitial is shown, and leaving the screen is left to
        // BackActionTask(8, this).
        videoView.pause();
        videoView.stopPlayback();
        AdManager.showInterstitial(this, new BackActionTask(8, this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_play);

        // Bind the view added to the content frame
        ViewGroup container = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // setContentView places the layout as the last child of the content frame, so that child
        // is the root given to VideoViewBinding.bind.
        int childCount = container.getChildCount();
        binding = VideoViewBinding.bind(container.getChildAt(childCount - 1));
        DialogUtils.logScreenEvent("VideoViewActivity", "VideoView Activity", FirebaseAnalytics.getInstance(this), "Event_VideoViewActivity");
        AdManager.loadBannerAd(this, binding.bannerAdView);

        instance = this;
        videoView = (VideoView) findViewById(R.id.videoView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        titleTextView = (TextView) findViewById(R.id.tvTitle);
        backImageView = (ImageView) findViewById(R.id.imgBack);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        currentDurationTextView = (TextView) findViewById(R.id.tvCurrentDuration);
        totalDurationTextView = (TextView) findViewById(R.id.tvTotalDuration);
        playButton = (ImageView) findViewById(R.id.playbtn);
        // The extras are read inside try, so a failure still leaves the back button wired; a
        // missing VideoClick extra leaves videoPath null.
        try {
            videoPath = getIntent().getStringExtra("VideoClick");
            String stringExtra = getIntent().getStringExtra("fileName");
            titleTextView.setText(stringExtra);
            getIntent().getIntExtra("pos", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backImageView.setOnClickListener(this);
        // The flag from Show_ImageActivity gates setupVideo and is cleared right after, so it
        // triggers setup once per request.
        if (Show_ImageActivity.shouldPlayVideo) {
            setupVideo();
            Show_ImageActivity.shouldPlayVideo = false;
        }


        binding.getClass();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        VideoView view = videoView;
        if (view != null && view.isPlaying()) {
            videoView.pause();
            videoView = null;
        }
        progressHandler.removeCallbacks(progressRunnable);
        handler.removeCallbacks(null);
        // Only the current instance clears the statics, so a newer VideoViewActivity created
        // before this one is destroyed keeps its views.
        if (instance == this) {
            instance = null;
            binding = null;
            videoView = null;
            backImageView = null;
            progressBar = null;
            titleTextView = null;
            seekBar = null;
            currentDurationTextView = null;
            totalDurationTextView = null;
            playButton = null;
        }
    }
}
