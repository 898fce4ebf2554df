/*
 * Image view that measures itself normally and then forces its height to match its measured width,
 * so it always lays out as a square.
 */
package com.calvonix.privatephoto.CollagePicchoose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CollageSquareImageView extends ImageView {
    public CollageSquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // The height the parent allowed is discarded; for example a 300 by 120 measurement becomes
        // 300 by 300.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
