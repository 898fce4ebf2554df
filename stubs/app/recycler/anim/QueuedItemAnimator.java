// Stand-in for recyclerview's DefaultItemAnimator under the used name: its pending lists.
package app.recycler.anim;

import java.util.ArrayList;

public class QueuedItemAnimator extends ItemMoveAnimator {
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();

    public void resetAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
    }
}
