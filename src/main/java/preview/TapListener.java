package preview;

/** Told when the user taps a page of the vault preview. */
public interface TapListener {
    void togglePreviewOverlay();
}
