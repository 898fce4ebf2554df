// Stand-in for LottieDrawable (bundled copy, renamed) as the owner of a content: only the type.
package drawing;

public class DrawableHost {
}
