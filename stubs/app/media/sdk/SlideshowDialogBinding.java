// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
// It shares its simple name with the first-commit app.media.SlideshowDialogBinding, an unrelated class; the files that mean this one import it.
package app.media.sdk;

public class SlideshowDialogBinding {
    public Object configuration;
}
