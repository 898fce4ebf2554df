/*
 * Rating binding with a static table that maps the rating bar and two button ids to indices 1 to
 * 3, and a dirty-bit field that A clears and B tests under this object's lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.calvonix.privatephoto.R;

/**
 * Generated-style view binding for the rating component.
 * Tracks pending bindings through a dirty flag.
 */
public final class RatingViewHolder extends BaseRatingViewHolder {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ratingbar, 1);
        sViewsWithIds.put(R.id.iv_maybe_later, 2);
        sViewsWithIds.put(R.id.iv_submit, 3);
    }

    @Override
    public final void A() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean B() {
        // Any set bit means work is pending, so B returns true.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public RatingViewHolder(View root) {
        super(root);
    }
}
