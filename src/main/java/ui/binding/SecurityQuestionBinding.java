/*
 * Gives typed, named access to the views that ConsentManager.inflate stores in its general-purpose
 * fields. The private constructor casts each of those fields to one view type and keeps the
 * result, so inflate is the only way to build this binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import consent.ConsentManager;

/**
 * Named view binding of the security-question screen (layout security_question_activity). The
 * views are looked up by ConsentManager.inflate, which holds them in its generic fields.
 */
public final class SecurityQuestionBinding {
    public final LinearLayout root;
    public final FrameLayout bannerAdView;
    public final ImageView btnArrow;
    public final CardView skipButton;
    public final Spinner questionSpinner;
    public final LinearLayout saveQuestionLayout;
    public final TextView secTitle;
    public final EditText answerEditText;

    /**
     * The pairing of ConsentManager fields to views is fixed by these eight casts: self becomes
     * root, appContext becomes bannerAdView, and so on. If ConsentManager.inflate stores a
     * different view in any of those fields, that cast throws ClassCastException here.
     */
    private SecurityQuestionBinding(ConsentManager views) {
        this.root = (LinearLayout) views.self;
        this.bannerAdView = (FrameLayout) views.appContext;
        this.btnArrow = (ImageView) views.handler;
        this.skipButton = (CardView) views.executor;
        this.questionSpinner = (Spinner) views.consentFormHolder;
        this.saveQuestionLayout = (LinearLayout) views.timingState;
        this.secTitle = (TextView) views.dialogState;
        this.answerEditText = (EditText) views.helper;
    }

    public static SecurityQuestionBinding inflate(LayoutInflater inflater) {
        // All inflation and lookup happens in ConsentManager.inflate; this method only wraps its
        // result, so any null it leaves is cast to null and stored unchanged.
        return new SecurityQuestionBinding(ConsentManager.inflate(inflater));
    }
}
