/*
 * Tests the video player reached from the Videos tab. openPlayer taps the clip's cell, builds the
 * viewer from the started intent and taps the page's play control. It then checks that the
 * player's intent carries the file path and builds the player from it. Robolectric plays no media,
 * so the tests fire ShadowVideoView's prepared and completion listeners by hand and check the
 * effects. The player's views and state are static fields of VideoViewActivity, and the tests read
 * them there rather than through the activity instance.
 */
package com.calvonix.privatephoto.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

/** Playing a video (J12): from a tap in the Videos grid, through the viewer's play button, to the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /** The player as the user reaches it: Videos tab, tap the video, the viewer's play button. */
    private static VideoViewActivity openPlayer(File video) {
        AllVideosActivity videos = TestMedia.videos();
        RecyclerView grid = videos.mediaFragment.binding.recyclerView;
        // The clip is expected at adapter position 1 of the Videos grid.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(videos).getNextStartedActivity();
        Show_ImageActivity viewer = Robolectric.buildActivity(Show_ImageActivity.class, open).setup().get();
        ViewPager pager = (ViewPager) viewer.binding.viewPager;
        // The pager creates its pages after setup, so the test waits until at least one exists.
        TestMedia.waitFor(() -> pager.getChildCount() > 0);
        ViewGroup page = (ViewGroup) pager.getChildAt(0);
        // Child 1 of the first page is clicked as the play control, so the test depends on the
        // page's child order.
        page.getChildAt(1).performClick();

        Intent play = shadowOf(viewer).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), play.getComponent().getClassName());
        // The "VideoClick" extra carries the file path the player loads.
        assertEquals(video.getPath(), play.getStringExtra("VideoClick"));
        return Robolectric.buildActivity(VideoViewActivity.class, play).setup().get();
    }

    @Test
    public void videoTapOpensThePlayerWhosePlayButtonPausesAndResumes() {
        File video = TestMedia.put("DCIM/Camera", "clip.mp4", System.currentTimeMillis() / 1000, 3000);
        VideoViewActivity player = openPlayer(video);
        ShadowVideoView shadow = shadowOf(VideoViewActivity.videoView);
        assertEquals(video.getPath(), shadow.getVideoURIString());
        assertEquals("clip.mp4", VideoViewActivity.titleTextView.getText().toString());

        // Fires preparation by hand; the player then starts playing and hides its play button.
        shadow.getOnPreparedListener().onPrepared(null);
        assertTrue(VideoViewActivity.videoView.isPlaying());
        assertEquals(View.INVISIBLE, VideoViewActivity.playButton.getVisibility());

        // A click while playing pauses and shows the button again; the next click resumes.
        VideoViewActivity.playButton.performClick();
        assertFalse(VideoViewActivity.videoView.isPlaying());
        assertEquals(View.VISIBLE, VideoViewActivity.playButton.getVisibility());

        VideoViewActivity.playButton.performClick();
        assertTrue(VideoViewActivity.videoView.isPlaying());
        assertFalse(player.isFinishing());
    }

    /** The times shown are h:m:s; the seek bar seeks only when the user moves it; the end shows play again. */
    @Test
    public void timesSeekingAndTheEnd() {
        File video = TestMedia.put("DCIM/Camera", "clip.mp4", System.currentTimeMillis() / 1000, 3000);
        VideoViewActivity player = openPlayer(video);
        ShadowVideoView shadow = shadowOf(VideoViewActivity.videoView);
        // 3 725 000 ms is 3725 s, which is 1 h 2 min 5 s, so the total reads "01:02:05".
        shadow.setDuration(3_725_000);
        shadow.getOnPreparedListener().onPrepared(null);
        assertEquals("01:02:05", VideoViewActivity.totalDurationTextView.getText().toString());
        // The seek bar counts milliseconds, so its maximum equals the duration.
        assertEquals(3_725_000, VideoViewActivity.seekBar.getMax());

        // A change made in code reports fromUser false, so playback does not seek and the position
        // stays 0.
        VideoViewActivity.seekBar.setProgress(1_000);
        assertEquals(0, VideoViewActivity.videoView.getCurrentPosition());
        // The same listener with fromUser true seeks: 1 800 000 ms is 30 minutes.
        shadowOf(VideoViewActivity.seekBar).getOnSeekBarChangeListener()
                .onProgressChanged(VideoViewActivity.seekBar, 1_800_000, true);
        // The displayed time changes only when updateProgress runs, so the test calls it directly.
        VideoViewActivity.updateProgress();
        assertEquals(1_800_000, VideoViewActivity.videoView.getCurrentPosition());
        assertEquals("00:30:00", VideoViewActivity.currentDurationTextView.getText().toString());

        // At the end the play request is cleared and the play button shows again.
        shadow.getOnCompletionListener().onCompletion(null);
        assertFalse(VideoViewActivity.playRequested);
        assertEquals(View.VISIBLE, VideoViewActivity.playButton.getVisibility());

        // Back stops playback and finishes the player.
        player.findViewById(com.calvonix.privatephoto.R.id.imgBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(VideoViewActivity.videoView.isPlaying());
        assertTrue(player.isFinishing());
    }
}
