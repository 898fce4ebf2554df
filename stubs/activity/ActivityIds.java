// Stand-in for androidx.activity's R.id (not generated here): the view-tag id, taken from the
// merged R.
package activity;

public final class ActivityIds {
    public static final int view_tree_on_back_pressed_dispatcher_owner = com.calvonix.privatephoto.R.id.view_tree_on_back_pressed_dispatcher_owner;
}
