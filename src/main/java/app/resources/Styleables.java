/*
 * Attribute arrays and index constants for two styleables: each name_attribute constant is a
 * position in its array, for example SignInButton[SignInButton_colorScheme] is 2130968885.
 */
package app.resources;

public abstract class Styleables {
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] LoadingImageView;
    public static final int SignInButton_buttonSize;
    public static final int SignInButton_colorScheme;
    public static final int SignInButton_scopeUris = 2;
    public static final int[] SignInButton;

    static {
        // The arrays must keep this element order, because the index constants 0, 1 and 2 point
        // into them.
        SignInButton_buttonSize = 0;
        SignInButton_colorScheme = 1;
        LoadingImageView = new int[]{2130968811, 2130969207, 2130969208};
        SignInButton = new int[]{2130968750, 2130968885, 2130969627};
    }
}
