/*
 * Base binding that passes the root view up to k1.h_2 and keeps the allow and deny text views for
 * subclasses such as DenyAllowViewHolder.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Abstract binding class for the deny/allow component layout.
 */
public abstract class BaseDenyAllowViewHolder extends k1.h_2 {
    public final TextView allowTextView;
    public final TextView denyTextView;

    public BaseDenyAllowViewHolder(
        View rootView,
        TextView allowTextView,
        TextView denyTextView
    ) {
        super(rootView);
        this.allowTextView = allowTextView;
        this.denyTextView = denyTextView;
    }
}
