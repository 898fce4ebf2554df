// Stand-in for recyclerview's RecyclerView internals (package-private members the bundled item
// animation callback reaches into): the animator, the recycler and the animation runner.
package app.recycler.anim;

import android.view.View;

public class RecyclerView {
    public ItemMoveAnimator mItemAnimator;
    public final Recycler mRecycler = new Recycler();

    public void addAnimatingView(ViewHolder holder) {
    }

    public void postAnimationRunner() {
    }

    public static class Recycler {
        public void unscrapView(ViewHolder holder) {
        }
    }

    public static class ViewHolder {
        public final View itemView;
        private boolean recyclable = true;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }

        public boolean isRemoved() {
            return false;
        }
    }
}
