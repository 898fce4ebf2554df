package com.calvonix.privatephoto.TrimVideo.ui;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.dispatch2.ActionDispatcher;
import app.measurement.CallbackTask;
import app.media4.MediaUtils;
import app.session.TrimSession;
import app.ui.actions.ControlClickListener;

/**
 * Trims a video. The video given by the "trim_video_uri" extra plays in a preview; the two
 * seek bars pick the start and the end; "trim" cuts that range into /Download/Trimvideo as a new
 * MP4 (with mp4parser, cutting at the nearest key frame before the start) and returns its path as
 * the "trimmed_video_path" result extra. Cancelling the progress dialog leaves no file.
 */
public class TrimVideoActivity extends BaseActivity {
    public ExoPlayer player;
    public ImageView playButton;
    /** True once the preview has played to its end; a tap on play then starts from the top. */
    public boolean playbackEnded;
    /** Runs each time the preview is ready to play: sets the seek bars' range to the duration. */
    public final Runnable onReadyTask = this::onPlayerReady;
    public Dialog progressDialog;
    public String videoPath;
    public SeekBar startSeekBar;
    public SeekBar endSeekBar;
    public TextView rangeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_trim_video, (ViewGroup) null, false);
        setContentView(root);
        videoPath = getIntent().getStringExtra("trim_video_uri");
        playButton = root.findViewById(R.id.trimPlayButton);
        startSeekBar = root.findViewById(R.id.trimStartSeekBar);
        endSeekBar = root.findViewById(R.id.trimEndSeekBar);
        rangeText = root.findViewById(R.id.trimRangeText);
        root.findViewById(R.id.trimBackButton).setOnClickListener(v -> finish());
        root.findViewById(R.id.trimSaveButton).setOnClickListener(v -> startTrim());

        player = new ExoPlayer.Builder(this).build();
        ((StyledPlayerView) root.findViewById(R.id.trimPlayerView)).setPlayer(player);
        player.addListener(new ActionDispatcher(9, this));
        player.setMediaItem(MediaItem.fromUri(videoPath));
        player.prepare();
        playButton.setOnClickListener(v -> {
            if (playbackEnded) {
                player.seekTo(startSeekBar.getProgress());
            }
            player.play();
        });
        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    player.seekTo(progress);
                }
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startSeekBar.setOnSeekBarChangeListener(rangeListener);
        endSeekBar.setOnSeekBarChangeListener(rangeListener);
    }

    public final void onPlayerReady() {
        int duration = (int) Math.max(player.getDuration(), 0L);
        if (endSeekBar.getMax() != duration) {
            startSeekBar.setMax(duration);
            endSeekBar.setMax(duration);
            endSeekBar.setProgress(duration);
            showRange();
        }
    }

    public final void showRange() {
        rangeText.setText(formatTime(startSeekBar.getProgress()) + " - " + formatTime(endSeekBar.getProgress()));
    }

    private static String formatTime(long millis) {
        return String.format(Locale.US, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
    }

    /** Shows the progress dialog and cuts the chosen range off the UI thread. */
    public final void startTrim() {
        final long startMs = startSeekBar.getProgress();
        final long endMs = endSeekBar.getProgress();
        if (endMs <= startMs) {
            Toast.makeText(this, R.string.not_text_found_string, Toast.LENGTH_SHORT).show();
            return;
        }
        player.pause();
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.activity_trim_progress);
        progressDialog.setCancelable(false);
        progressDialog.findViewById(R.id.trimCancelButton).setOnClickListener(new ControlClickListener(15, this));
        progressDialog.show();

        File folder = new File(MediaUtils.OUTPUT_VIDEO_FOLDER);
        final File output = new File(folder, "trim_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4");
        final File partial = new File(folder, output.getName() + ".part");
        final TrimSession session = new TrimSession(finished -> onTrimFinished(output));
        new Thread(() -> {
            boolean done = false;
            try {
                folder.mkdirs();
                trim(new File(videoPath), partial, startMs, endMs);
                done = true;
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            final boolean succeeded = done;
            runOnUiThread(() -> {
                // A cancelled trim (dialog dismissed) or a failed one keeps no file.
                if (succeeded && progressDialog.isShowing() && partial.renameTo(output)) {
                    progressDialog.dismiss();
                    new CallbackTask(session).run();
                } else {
                    partial.delete();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }).start();
    }

    /** The trimmed file is in place: index it and hand its path back to the viewer. */
    public final void onTrimFinished(File output) {
        MediaScannerConnection.scanFile(this, new String[]{output.getPath()}, null, null);
        setResult(RESULT_OK, new Intent().putExtra("trimmed_video_path", output.getPath()));
        finish();
    }

    /**
     * Writes the part of source between startMs and endMs to target. Each track is clipped at the
     * sync sample at or before the start (so the cut begins on a key frame) and at the end time.
     */
    public static void trim(File source, File target, long startMs, long endMs) throws IOException {
        Movie movie = MovieCreator.build(source.getPath());
        List<Track> tracks = movie.getTracks();
        movie.setTracks(new LinkedList<>());
        double startTime = startMs / 1000.0;
        double endTime = endMs / 1000.0;
        // The video track's key frames decide where the cut can start.
        for (Track track : tracks) {
            long[] syncSamples = track.getSyncSamples();
            if (syncSamples != null && syncSamples.length > 0) {
                startTime = syncTimeBefore(track, syncSamples, startTime);
                break;
            }
        }
        for (Track track : tracks) {
            long timescale = track.getTrackMetaData().getTimescale();
            long[] durations = track.getSampleDurations();
            long startSample = -1;
            long endSample = -1;
            double time = 0;
            for (int i = 0; i < durations.length; i++) {
                if (startSample < 0 && time >= startTime) {
                    startSample = i;
                }
                if (endSample < 0 && time >= endTime) {
                    endSample = i;
                }
                time += (double) durations[i] / timescale;
            }
            if (startSample < 0) {
                continue;
            }
            if (endSample < 0) {
                endSample = durations.length;
            }
            movie.addTrack(new ClippedTrack(track, startSample, endSample));
        }
        try {
            Container container = new DefaultMp4Builder().build(movie);
            try (FileOutputStream out = new FileOutputStream(target); FileChannel channel = out.getChannel()) {
                container.writeContainer(channel);
            }
        } finally {
            for (Track track : tracks) {
                track.close();
            }
        }
    }

    /** The time in seconds of the last sync sample at or before time. Sync sample numbers start at 1. */
    private static double syncTimeBefore(Track track, long[] syncSamples, double time) {
        long timescale = track.getTrackMetaData().getTimescale();
        long[] durations = track.getSampleDurations();
        double[] syncTimes = new double[syncSamples.length];
        double t = 0;
        int next = 0;
        for (int i = 0; i < durations.length && next < syncSamples.length; i++) {
            if (syncSamples[next] == i + 1) {
                syncTimes[next++] = t;
            }
            t += (double) durations[i] / timescale;
        }
        double best = 0;
        for (double syncTime : Arrays.copyOf(syncTimes, next)) {
            if (syncTime <= time) {
                best = syncTime;
            }
        }
        return best;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }
}
