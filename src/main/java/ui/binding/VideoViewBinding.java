/*
 * Holds the video player screen's root view and its banner container; bind() looks the container
 * up once by id, so if the layout lacks bannerAdView that field is null.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.calvonix.privatephoto.R;

/**
 * Binding of activity_video_play (VideoViewActivity): the root and the banner container.
 */
public final class VideoViewBinding {
    public final View root;
    public final FrameLayout bannerAdView;

    public VideoViewBinding(View root, FrameLayout bannerAdView) {
        this.root = root;
        this.bannerAdView = bannerAdView;
    }

    public static VideoViewBinding bind(View root) {
        return new VideoViewBinding(root, (FrameLayout) root.findViewById(R.id.bannerAdView));
    }
}
