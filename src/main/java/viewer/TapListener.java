package viewer;

/** Told when the user taps a page of the full-screen viewer. */
public interface TapListener {
    void toggleToolbar();
}
