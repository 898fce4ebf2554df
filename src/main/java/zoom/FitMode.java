package zoom;

/**
 * The fitting mode.
 */
public enum FitMode
{
    /**
     * No fitting.
     */
    NONE,
    /**
     * Fit to screen no matter the image is smaller or larger than the screen
     */
    FIT_TO_SCREEN,
    /**
     * Fit only if the image is larger that the available screen space
     */
    FIT_IF_BIGGER
}
