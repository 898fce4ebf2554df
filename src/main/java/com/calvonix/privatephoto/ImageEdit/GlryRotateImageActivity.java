/*
 * Shows the image named by the "EditImageModel" extra in a rotatable view with a seek bar. Back,
 * done and seek-bar events go to listener objects built with this activity. onCreate looks up nine
 * views, throws naming the first one missing, and stores them in a ConsentRequest holder. It then
 * sets the starting state: rotation 0, the count row hidden and the rotate title on both labels.
 * imagePath and rotation are public fields, both set before any listener is attached.
 */
package com.calvonix.privatephoto.ImageEdit;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import app.media.ConsentRequest;

import actions.ActionClickListener;
import ads.AdManager;
import app.gallery3.GallerySettings;
import app.gallery.actions.ActionHandler;
import app.collage.listeners.CollageSeekBarListener;

import views.ViewFinder;

import app.core.DialogUtils;

public class GlryRotateImageActivity extends BaseActivity {
    /**
     * Holds the nine views found in onCreate; each is cast back to its view type where it is used.
     */
    public ConsentRequest views;
    public String imagePath = "";
    public static final int ROTATION_NONE = 0;
    /**
     * Rotation in degrees, as passed to displayImageView.setRotation; it starts at ROTATION_NONE.
     */
    public int rotation = ROTATION_NONE;

    @Override
    public final void onBackPressed() {
        // Back shows an interstitial, passing an ActionHandler built from code 20 and this
        // activity, and the default back handling is not called.
        AdManager.showInterstitial(this, new ActionHandler(20, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.other_edit_photo_activity, null, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // view not found.
        int missingId = R.id.backImageView;
        AppCompatImageView backImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.backImageView, view);
        if (backImageView != null) {
            missingId = R.id.bannerAdView;
            FrameLayout bannerAdView = (FrameLayout) ViewFinder.findChildView(R.id.bannerAdView, view);
            if (bannerAdView != null) {
                missingId = R.id.countRotationLinearLayout;
                LinearLayout countRotationLinearLayout = (LinearLayout) ViewFinder.findChildView(R.id.countRotationLinearLayout, view);
                if (countRotationLinearLayout != null) {
                    missingId = R.id.countTextView;
                    TextView countTextView = (TextView) ViewFinder.findChildView(R.id.countTextView, view);
                    if (countTextView != null) {
                        missingId = R.id.displayImageView;
                        ImageView displayImageView = (ImageView) ViewFinder.findChildView(R.id.displayImageView, view);
                        if (displayImageView != null) {
                            missingId = R.id.doneImageView;
                            AppCompatImageView doneImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.doneImageView, view);
                            if (doneImageView != null) {
                                missingId = R.id.galleryTypeTextView;
                                TextView galleryTypeTextView = (TextView) ViewFinder.findChildView(R.id.galleryTypeTextView, view);
                                if (galleryTypeTextView != null) {
                                    missingId = R.id.titleTextView;
                                    AppCompatTextView titleTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.titleTextView, view);
                                    if (titleTextView != null) {
                                        missingId = R.id.twoLineSeekbar;
                                        SeekBar twoLineSeekbar = (SeekBar) ViewFinder.findChildView(R.id.twoLineSeekbar, view);
                                        if (twoLineSeekbar != null) {
                                            LinearLayout rootLayout = (LinearLayout) view;
                                            // The holder is created with 0 and then filled field
                                            // by field with the views found above.
                                            ConsentRequest holder = new ConsentRequest(0);
                                            holder.backImageView = backImageView;
                                            holder.bannerAdView = bannerAdView;
                                            holder.countRotationLinearLayout = countRotationLinearLayout;
                                            holder.countTextView = countTextView;
                                            holder.displayImageView = displayImageView;
                                            holder.doneImageView = doneImageView;
                                            holder.galleryTypeTextView = galleryTypeTextView;
                                            holder.titleTextView = titleTextView;
                                            holder.twoLineSeekbar = twoLineSeekbar;
                                            this.views = holder;
                                            // The content view is set only after all nine views
                                            // have been found.
                                            setContentView(rootLayout);
                                            com.google.firebase.analytics.FirebaseAnalytics mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
                                            DialogUtils.logScreenEvent("GlryRotateImageActivity", "GlryRotateImage Activity", mFirebaseAnalytics, "Event_GlryRotateImageActivity");
                                            AdManager.loadBannerAd(this, (FrameLayout) this.views.bannerAdView);
                                            GallerySettings.getInstance(this);
                                            // A missing extra leaves imagePath null, and that null
                                            // is what Glide receives as the load source below.
                                            this.imagePath = getIntent().getStringExtra("EditImageModel");
                                            ((LinearLayout) this.views.countRotationLinearLayout).setVisibility(View.GONE);
                                            ((AppCompatTextView) this.views.titleTextView).setText(getString(R.string.rotate_text_string));
                                            ((TextView) this.views.galleryTypeTextView).setText(getString(R.string.rotate_text_string));
                                            ((ImageView) this.views.displayImageView).setRotation(rotation);
                                            ((TextView) this.views.countTextView).setText(String.valueOf(rotation));
                                            ((SeekBar) this.views.twoLineSeekbar).setVisibility(View.VISIBLE);
                                            // Rotation and count are set before this asynchronous
                                            // load, so the view starts at 0 degrees with the count
                                            // "0" while the image arrives. Unlike the edit screen,
                                            // no size override is applied here.
                                            Glide.with(this).load(this.imagePath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).fitCenter()
                                                    .into((ImageView) this.views.displayImageView);
                                            ((AppCompatImageView) this.views.backImageView).setOnClickListener(new ActionClickListener(this, 0));
                                            ((AppCompatImageView) this.views.doneImageView).setOnClickListener(new ActionClickListener(this, 1));
                                            ((SeekBar) this.views.twoLineSeekbar).setOnSeekBarChangeListener(new CollageSeekBarListener(this, 2));
                                            // Back and done use ActionClickListener codes 0 and 1,
                                            // and seek-bar changes go to CollageSeekBarListener
                                            // with code 2.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null; the message carries the resource name of
        // missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
