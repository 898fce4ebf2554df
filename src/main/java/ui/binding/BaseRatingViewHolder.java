package ui.binding;

import android.view.View;

/**
 * Abstract base binding for the rating component layout.
 */
public abstract class BaseRatingViewHolder extends k1.h_2 {
    /**
     * Holds no views of its own; the root goes to the superclass.
     */
    public BaseRatingViewHolder(View rootView) {
        super(rootView);
    }
}
