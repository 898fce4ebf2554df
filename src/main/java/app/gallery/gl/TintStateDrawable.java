/*
 * Shows one icon that is tinted with a fixed color while the view is selected and drawn plain
 * otherwise. The same drawable is registered for the selected state and for the default state, so
 * only the color filter changes.
 */
package app.gallery.gl;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class TintStateDrawable extends StateListDrawable {
    public final int tintColor;

    public TintStateDrawable(Drawable icon, int color) {
        this.tintColor = color;
        addState(new int[]{android.R.attr.state_selected}, icon);
        addState(new int[]{}, icon);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] states) {
        boolean selected = false;
        for (int value : states) {
            if(value== android.R.attr.state_selected){
                selected =true;
            }
        }
        if (selected) {
            // SRC_ATOP paints the color only over the icon's opaque pixels, so its shape is kept.
            setColorFilter(this.tintColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
        return super.onStateChange(states);
    }
}
