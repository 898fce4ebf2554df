// Stand-in for material's private NavigationBarItemView.ActiveIndicatorTransform: the base of the
// active-indicator scale curves, a value for an animation progress.
package app.navigation;

public abstract class BaseInterpolator {
    public abstract float interpolate(float input, float extra);
}
