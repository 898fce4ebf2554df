// Stand-in for ExoPlayer UI's TrackSelectionView internals (its private disable/default views,
// overrides and disabled flag).
package app.ui.callbacks;

import android.util.SparseArray;
import android.widget.CheckedTextView;

public class TrackSelectionState {
    public CheckedTextView r;
    public CheckedTextView s;
    public final SparseArray t = new SparseArray();
    public boolean w;
}
