/*
 * Frame layout that is measured as a square by passing the width constraint in place of the height
 * constraint.
 */
package com.calvonix.privatephoto.Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width of 300px, the height also becomes exactly 300px. Children are
        // measured against that square, and the parent's height constraint is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
