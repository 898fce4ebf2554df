// Stand-in for recyclerview's SimpleItemAnimator under the used name: a move needs no frame.
package app.recycler.anim;

import app.recycler.anim.RecyclerView;

public class ItemMoveAnimator {
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return false;
    }
}
