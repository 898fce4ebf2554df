/*
 * Shows one image, loaded by path from the launching intent, with seek bars and buttons for
 * brightness, contrast and saturation, plus done and back controls. Bars and buttons hand off to
 * AdjustSeekBarListener and ImageEditClickListener with integer codes. Each bar spans 0 to 200 and
 * starts at its midpoint of 100. The three float fields hold the factors that applyColorFilter
 * combines into one color matrix on the displayed ImageView. Only the view's drawing is filtered,
 * so the image Glide loads is left as it is, and back presses go through AdManager's interstitial
 * call with a Dispatcher.
 */
package com.calvonix.privatephoto.ImageEdit;

import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.R;

import app.media.ActivityAdjustBinding;

import views.ViewFinder;

import app.core.DialogUtils;

import app.gallery.actions.Dispatcher;

import ads.AdManager;

import editing.AdjustSeekBarListener;
import editing.ImageEditClickListener;

public class AdjustActivity extends AppCompatActivity
{
    public ActivityAdjustBinding binding;
    public static final int DEFAULT_MODE = 0;

    /**
     * Starts empty, but onCreate overwrites it with the EditImageModel extra, which is null when
     * the extra is absent.
     */
    public String imagePath = "";
    /**
     * Each factor starts at 1.0, which leaves colors unchanged in applyColorFilter. At 0,
     * brightness or contrast would black out the color channels, and saturation would turn the
     * image gray.
     */
    public float brightness = 1.0f;
    public float contrast = 1.0f;
    public float saturation = 1.0f;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent so every view can be checked and bound before
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_adjust, null, false);
        AppCompatImageView backImageView = (AppCompatImageView) requireView(view, R.id.backImageView);
        FrameLayout bannerAdView = (FrameLayout) requireView(view, R.id.bannerAdView);
        SeekBar brightnessSeekBar = (SeekBar) requireView(view, R.id.brighseek);
        LinearLayout brightnessLayout = (LinearLayout) requireView(view, R.id.brightnessLinearLayout);
        SeekBar contrastSeekBar = (SeekBar) requireView(view, R.id.contrasseek);
        LinearLayout contrastLayout = (LinearLayout) requireView(view, R.id.contrastLinearLayout);
        // These views are looked up only to confirm they exist; a layout without them fails here.
        requireView(view, R.id.countRotationLinearLayout);
        requireView(view, R.id.countTextView);
        ImageView displayImageView = (ImageView) requireView(view, R.id.displayImageView);
        AppCompatImageView doneImageView = (AppCompatImageView) requireView(view, R.id.doneImageView);
        requireView(view, R.id.galleryTypeTextView);
        ImageView brightnessIcon = (ImageView) requireView(view, R.id.imgbrightness);
        ImageView contrastIcon = (ImageView) requireView(view, R.id.imgcontrast);
        ImageView saturationIcon = (ImageView) requireView(view, R.id.imgsaturation);
        LinearLayout saturationLayout = (LinearLayout) requireView(view, R.id.saturationLinearLayout);
        SeekBar saturationSeekBar = (SeekBar) requireView(view, R.id.saturationseek);
        TextView brightnessText = (TextView) requireView(view, R.id.textbrightness);
        TextView contrastText = (TextView) requireView(view, R.id.textcontrast);
        TextView saturationText = (TextView) requireView(view, R.id.textsaturation);
        AppCompatTextView titleTextView = (AppCompatTextView) requireView(view, R.id.titleTextView);

        // The layout root must be a LinearLayout, or this cast throws.
        LinearLayout root = (LinearLayout) view;
        binding = new ActivityAdjustBinding(root, backImageView, bannerAdView, brightnessSeekBar,
                brightnessLayout, contrastSeekBar, contrastLayout, displayImageView, doneImageView,
                brightnessIcon, contrastIcon, saturationIcon, saturationLayout, saturationSeekBar,
                brightnessText, contrastText, saturationText, titleTextView);
        setContentView(root);
        DialogUtils.logScreenEvent("AdjustActivity", "Adjust Activity", FirebaseAnalytics.getInstance(this), "Event_AdjustActivity");

        AdManager.loadBannerAd(this, (FrameLayout) binding.bannerAdView);
        imagePath = getIntent().getStringExtra("EditImageModel");

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        final String imagee = imagePath;
        // A null or empty path skips loading, leaving the ImageView as the layout set it.
        // Otherwise Glide loads the image into the view asynchronously.
        if (imagee != null && !imagee.isEmpty()) {
            com.bumptech.glide.Glide.with(this).load(imagePath).into((ImageView) binding.displayImageView);
        }
        ((AppCompatImageView) binding.doneImageView).setOnClickListener(new ImageEditClickListener(this, 0));
        ((AppCompatImageView) binding.backImageView).setOnClickListener(new ImageEditClickListener(this, 1));
        ((LinearLayout) binding.saturationLayout).setOnClickListener(new ImageEditClickListener(this, 2));
        ((LinearLayout) binding.brightnessLayout).setOnClickListener(new ImageEditClickListener(this, 3));
        ((LinearLayout) binding.contrastLayout).setOnClickListener(new ImageEditClickListener(this, 4));

        ((SeekBar) binding.saturationSeekBar).setMax(200);
        ((SeekBar) binding.saturationSeekBar).setProgress(100);
        ((SeekBar) binding.saturationSeekBar).setOnSeekBarChangeListener(new AdjustSeekBarListener(this, 0));

        ((SeekBar) binding.brightnessSeekBar).setMax(200);
        ((SeekBar) binding.brightnessSeekBar).setProgress(100);
        ((SeekBar) binding.brightnessSeekBar).setOnSeekBarChangeListener(new AdjustSeekBarListener(this, 1));

        ((SeekBar) binding.contrastSeekBar).setMax(200);
        ((SeekBar) binding.contrastSeekBar).setProgress(100);
        ((SeekBar) binding.contrastSeekBar).setOnSeekBarChangeListener(new AdjustSeekBarListener(this, 2));
    }

    // Fails the same way a generated view binding does when the layout lacks a view.
    private static View requireView(View root, int id) {
        // Returns the child with this id under root, or throws with the view's resource name so a
        // layout mismatch is reported by name.
        View child = ViewFinder.findChildViewById(id, root);
        if (child == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return child;
    }

    /**
     * Builds the matrix in three stages: brightness scales R, G and B, then contrast multiplies
     * them again by its own factor, then saturation mixes them. postConcat places its argument
     * after the existing matrix, so the stages apply in code order.
     */
    public static void applyColorFilter(AdjustActivity AdjustActivity) {
        ColorMatrix matrix = new ColorMatrix();
        float scale = AdjustActivity.brightness;
        // The alpha scale stays 1.0 so transparency is untouched.
        matrix.setScale(scale, scale, scale, 1.0f);
        ColorMatrix colorMatrix = new ColorMatrix();
        float contrastValue = AdjustActivity.contrast;
        // This diagonal matrix has zero offsets, so contrast here is a plain channel multiplier
        // like brightness. With brightness 1.2 and contrast 0.5, a red value of 200 becomes 240
        // and then 120. Results are clamped to 0–255, so brightness 1.5 with contrast 1.0 takes
        // 200 to 300, which is drawn as 255.
        colorMatrix.set(new float[]{contrastValue, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, contrastValue, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, contrastValue, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        matrix.postConcat(colorMatrix);
        ColorMatrix saturationMatrix = new ColorMatrix();
        // setSaturation(1) is the identity and setSaturation(0) maps each pixel to a
        // luminance-weighted gray. Values above 1 push colors further apart.
        saturationMatrix.setSaturation(AdjustActivity.saturation);
        matrix.postConcat(saturationMatrix);
        ((ImageView) AdjustActivity.binding.displayImageView).setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * super.onBackPressed() is not called, so leaving the screen depends on the Dispatcher handed
     * to AdManager.
     */
    @Override
    public final void onBackPressed() {
        AdManager.showInterstitial(this, new Dispatcher(21, this));
    }
}
