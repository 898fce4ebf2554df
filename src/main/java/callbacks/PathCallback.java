package callbacks;

/**
 * Receives the destination folder the user picked in the copy / move folder picker.
 */
public interface PathCallback {
    void onPathSelected(String path);
}
