/*
 * Declares a ProgressBar whose indeterminate drawable is tinted with the app's accent color. Each
 * of the three constructors applies the tint after the superclass has built the drawable.
 */
package com.calvonix.privatephoto.TrimVideo.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.calvonix.privatephoto.R;

import androidx.core.content.ContextCompat;

public class CustomProgress extends ProgressBar {

    public CustomProgress(Context context) {
        super(context);
        setTintColor(context);
    }

    public CustomProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTintColor(context);
    }

    public CustomProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTintColor(context);

    }
    private void setTintColor(Context context) {
        // MULTIPLY scales each drawable pixel by the accent color, so transparent areas stay
        // transparent. Only the indeterminate drawable is tinted, so a determinate progress bar
        // keeps its default look.
        this.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.colorAccent),
        PorterDuff.Mode.MULTIPLY);
    }
}
