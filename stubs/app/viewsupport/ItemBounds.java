// Stand-in for recyclerview's ItemAnimator.ItemHolderInfo under the used name.
package app.viewsupport;

public class ItemBounds {
    public int left;
    public int top;
}
