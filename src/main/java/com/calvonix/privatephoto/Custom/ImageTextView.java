/*
 * Text view that, when inflated with attributes, looks them up against ResourceIds.textview_arts
 * and releases the typed array straight away. The constructor without attributes skips that step.
 */
package com.calvonix.privatephoto.Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui2.ResourceIds;

public class ImageTextView extends AppCompatTextView {

    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    /**
     * Null attributes return early. The TypedArray must be recycled after obtainStyledAttributes,
     * and no value is read from it before that happens.
     */
    public final void readAttributes(AttributeSet attrs){
        if (attrs == null) return;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceIds.textview_arts);
        typedArray.recycle();
    }
}
