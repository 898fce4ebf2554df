/*
 * Concrete deny/allow binding. Its static table maps eight layout ids to indices 1 through 8, and
 * A and B clear and test the dirty bits under this object's lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

/**
 * Generated-style binding class for the deny/allow permission dialog view.
 * Tracks pending bindings through a dirty flag.
 */
public final class DenyAllowViewHolder extends BaseDenyAllowViewHolder {
    /**
     * Filled once in the static block; the keys are R.id values and the values are positions 1 to
     * 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.thankYouTextView, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.thankYouTextViewTwo, 3);
        sViewsWithIds.put(R.id.galleryDenyAllowLinearLayout, 4);
        sViewsWithIds.put(R.id.iv_maybe_later, 5);
        sViewsWithIds.put(R.id.denyTextView, 6);
        sViewsWithIds.put(R.id.iv_submit, 7);
        sViewsWithIds.put(R.id.allowTextView, 8);
    }

    @Override
    public final void A() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public DenyAllowViewHolder(View rootView, TextView allowTextView, TextView denyTextView) {
        super(rootView, allowTextView, denyTextView);
    }
}
