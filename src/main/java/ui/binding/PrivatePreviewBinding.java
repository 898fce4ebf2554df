/*
 * Inflates activity_image_privare without a parent and looks up its fifteen views by id once, in
 * the private constructor. The fields cover the pager, toolbar and bottom controls, the slideshow
 * progress bar and the ad slot. They are all final, so the binding stays tied to the one view tree
 * it was inflated from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.R;

/** View binding of the vault preview (layout activity_image_privare). */
public final class PrivatePreviewBinding {
    public final View root;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    /**
     * Typed as plain View, so the layout may use any view class here without a cast failing.
     */
    public final View bottomBar;
    public final ImageView editButton;
    public final ImageView favIcon;
    public final ImageView imageOptions;
    public final ImageView infoButton;
    public final ImageView moreButton;
    public final ImageView playButton;
    public final ImageView shareButton;
    public final ProgressBar slideShowProgressBar;
    public final TextView titleText;
    public final ImageView videoOptions;
    public final ViewPager viewPager;

    /**
     * Each lookup's generic return type is inferred from the field, so a view of the wrong class
     * under an id fails with ClassCastException at construction rather than at first use; a
     * missing id simply leaves that field null.
     */
    private PrivatePreviewBinding(View root) {
        this.root = root;
        this.adContainer = root.findViewById(R.id.adContainer);
        this.backButton = root.findViewById(R.id.backButton);
        this.bottomBar = root.findViewById(R.id.bottomBar);
        this.editButton = root.findViewById(R.id.editButton);
        this.favIcon = root.findViewById(R.id.favIcon);
        this.imageOptions = root.findViewById(R.id.imageOptions);
        this.infoButton = root.findViewById(R.id.infoButton);
        this.moreButton = root.findViewById(R.id.moreButton);
        this.playButton = root.findViewById(R.id.playButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.slideShowProgressBar = root.findViewById(R.id.slideShowProgressBar);
        this.titleText = root.findViewById(R.id.titleText);
        this.videoOptions = root.findViewById(R.id.videoOptions);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    public static PrivatePreviewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_* attributes are not applied until the caller adds
        // it to a container.
        return new PrivatePreviewBinding(inflater.inflate(R.layout.activity_image_privare, null, false));
    }
}
