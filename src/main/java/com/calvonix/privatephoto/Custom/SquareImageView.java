/*
 * Image view that becomes square by measuring with the width spec used for both dimensions.
 */
package com.calvonix.privatephoto.Custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, final int heightMeasureSpec ) {
        // heightMeasureSpec is never used. Unlike CollageSquareImageView, the square constraint
        // applies during measurement itself, so an exact 200px width yields 200 by 200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
