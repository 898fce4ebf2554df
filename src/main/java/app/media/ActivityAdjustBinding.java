/*
 * Keeps the adjust screen's views in one object with final fields, so each reference is set once
 * and cannot be replaced later. The constructor only stores what it is given: the caller must look
 * up the views beforehand, and nothing here checks them or attaches behaviour.
 */
package app.media;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** View binding of the adjust screen (layout activity_adjust), built by AdjustActivity.onCreate. */
public final class ActivityAdjustBinding {
    public final LinearLayout root;
    public final AppCompatImageView backImageView;
    public final FrameLayout bannerAdView;
    /**
     * Brightness, contrast and saturation each have a seek bar, a row layout, an icon and a label;
     * this binding sets no listener, range or progress on any of them.
     */
    public final SeekBar brightnessSeekBar;
    public final LinearLayout brightnessLayout;
    public final SeekBar contrastSeekBar;
    public final LinearLayout contrastLayout;
    public final ImageView displayImageView;
    public final AppCompatImageView doneImageView;
    public final ImageView brightnessIcon;
    public final ImageView contrastIcon;
    public final ImageView saturationIcon;
    public final LinearLayout saturationLayout;
    public final SeekBar saturationSeekBar;
    public final TextView brightnessText;
    public final TextView contrastText;
    public final TextView saturationText;
    public final AppCompatTextView titleTextView;

    /**
     * Parameters follow the field order, but many share a type (three SeekBars, four LinearLayouts
     * counting root, four ImageViews), so swapping two same-typed arguments compiles and binds the
     * wrong view; saturation's layout comes before its seek bar, the reverse of brightness and
     * contrast.
     */
    public ActivityAdjustBinding(LinearLayout root, AppCompatImageView backImageView, FrameLayout bannerAdView,
                                 SeekBar brightnessSeekBar, LinearLayout brightnessLayout, SeekBar contrastSeekBar,
                                 LinearLayout contrastLayout, ImageView displayImageView, AppCompatImageView doneImageView,
                                 ImageView brightnessIcon, ImageView contrastIcon, ImageView saturationIcon,
                                 LinearLayout saturationLayout, SeekBar saturationSeekBar, TextView brightnessText,
                                 TextView contrastText, TextView saturationText, AppCompatTextView titleTextView) {
        // A null argument is stored as is and fails only when that field is first used.
        this.root = root;
        this.backImageView = backImageView;
        this.bannerAdView = bannerAdView;
        this.brightnessSeekBar = brightnessSeekBar;
        this.brightnessLayout = brightnessLayout;
        this.contrastSeekBar = contrastSeekBar;
        this.contrastLayout = contrastLayout;
        this.displayImageView = displayImageView;
        this.doneImageView = doneImageView;
        this.brightnessIcon = brightnessIcon;
        this.contrastIcon = contrastIcon;
        this.saturationIcon = saturationIcon;
        this.saturationLayout = saturationLayout;
        this.saturationSeekBar = saturationSeekBar;
        this.brightnessText = brightnessText;
        this.contrastText = contrastText;
        this.saturationText = saturationText;
        this.titleTextView = titleTextView;
    }
}
