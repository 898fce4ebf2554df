// Stand-in for androidx.core's R.id (not generated here): the view-tag ids, taken from the merged R.
package res;

public final class CoreIds {
    public static final int tag_unhandled_key_event_manager = com.calvonix.privatephoto.R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = com.calvonix.privatephoto.R.id.tag_unhandled_key_listeners;
}
