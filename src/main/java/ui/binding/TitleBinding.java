package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding wrapper for the title view.
 */
public final class TitleBinding {
    /**
     * Only the title text view is held by this binding.
     */
    public final TextView titleText;

    public TitleBinding(LinearLayout rootView, TextView textView) {
        titleText = textView;
    }
}
