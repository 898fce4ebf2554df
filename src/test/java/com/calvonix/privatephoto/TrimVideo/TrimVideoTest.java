package com.calvonix.privatephoto.TrimVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;
import com.calvonix.privatephoto.TrimVideo.ui.TrimVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.media4.MediaUtils;

/** Trimming a video (J39): the viewer's edit tool on a video, the trim screen, the cut file. */
@RunWith(RobolectricTestRunner.class)
public class TrimVideoTest {

    private File video;
    private Show_ImageActivity viewer;
    private ShadowActivity.IntentForResult request;

    /**
     * clip.mp4 (test data: 4 s, 32x32, 5 frames a second, a key frame each second) in DCIM/Camera, opened from the
     * Videos tab; the viewer's edit tool starts the trim screen for a result.
     */
    private TrimVideoActivity openTrim() throws IOException {
        video = TestMedia.put("DCIM/Camera", "clip.mp4", 1_700_000_000L, 100);
        try (InputStream clip = getClass().getResourceAsStream("clip.mp4")) {
            Files.copy(clip, video.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        AllVideosActivity videos = TestMedia.videos();
        RecyclerView grid = videos.mediaFragment.binding.recyclerView;
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        viewer = Robolectric.buildActivity(Show_ImageActivity.class, shadowOf(videos).getNextStartedActivity()).setup().get();
        TestMedia.settle();

        ((View) viewer.binding.llVideoTools).performClick();
        request = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(TrimVideoActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(video.getPath(), request.intent.getStringExtra("trim_video_uri"));
        return Robolectric.buildActivity(TrimVideoActivity.class, request.intent).setup().get();
    }

    /** Once the preview is ready (the seek bars span its 4 s), the user picks a range and taps trim. */
    private static void pick(TrimVideoActivity trim, int startMs, int endMs) {
        // A SeekBar starts with a max of 100, so wait for the preview's own length.
        TestMedia.waitFor(() -> trim.startSeekBar.getMax() == 4000);
        assertEquals(4000, trim.startSeekBar.getMax());
        trim.startSeekBar.setProgress(startMs);
        trim.endSeekBar.setProgress(endMs);
        trim.findViewById(R.id.trimSaveButton).performClick();
    }

    private static double seconds(File mp4) throws IOException {
        try (IsoFile file = new IsoFile(mp4.getPath())) {
            MovieHeaderBox header = file.getMovieBox().getMovieHeaderBox();
            return header.getDuration() / (double) header.getTimescale();
        }
    }

    @Test
    public void trimWritesTheChosenRangeAndTheViewerKeepsIt() throws IOException {
        TrimVideoActivity trim = openTrim();
        pick(trim, 1000, 3000);
        TestMedia.waitFor(trim::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(trim).getResultCode());
        File out = new File(shadowOf(trim).getResultIntent().getStringExtra("trimmed_video_path"));
        assertEquals(new File(MediaUtils.OUTPUT_VIDEO_FOLDER), out.getParentFile());
        assertEquals(2.0, seconds(out), 0.01);
        assertEquals(4.0, seconds(video), 0.01);

        // The viewer copies the cut into Pictures/<app name> and drops the one in Download/Trimvideo.
        shadowOf(viewer).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(trim).getResultIntent());
        File kept = new File(TestMedia.storage(), "Pictures/Private Photo/" + out.getName());
        TestMedia.waitFor(() -> !out.exists());
        assertEquals(2.0, seconds(kept), 0.01);
    }

    @Test
    public void cancelLeavesNoFile() throws IOException {
        TrimVideoActivity trim = openTrim();
        File folder = new File(MediaUtils.OUTPUT_VIDEO_FOLDER);
        int before = count(folder);
        pick(trim, 1000, 3000);
        ShadowDialog.getLatestDialog().findViewById(R.id.trimCancelButton).performClick();
        assertFalse(trim.progressDialog.isShowing());
        // The cut runs on; its end is handled on the main looper: wait for the partial file, then let that run.
        for (int i = 0; i < 300 && count(folder) == before; i++) {
            sleep();
        }
        TestMedia.waitFor(() -> count(folder) == before);
        assertEquals(before, count(folder));
        assertFalse(trim.isFinishing());
    }

    /** The cut can only start on a key frame: it starts at the one before the chosen start. */
    @Test
    public void cutStartsAtTheKeyFrameBeforeTheStartAndAnEmptyRangeIsRefused() throws IOException {
        TrimVideoActivity trim = openTrim();
        pick(trim, 2000, 2000);
        assertEquals(trim.getString(R.string.not_text_found_string), ShadowToast.getTextOfLatestToast());
        assertNull(trim.progressDialog);

        pick(trim, 1400, 3000);
        TestMedia.waitFor(trim::isFinishing);
        File out = new File(shadowOf(trim).getResultIntent().getStringExtra("trimmed_video_path"));
        assertEquals(2.0, seconds(out), 0.01);
    }

    private static int count(File folder) {
        String[] names = folder.list();
        return names == null ? 0 : names.length;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
