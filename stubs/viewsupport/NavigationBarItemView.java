// Stand-in for material's NavigationBarItemView internals under the used simple name, for a bundled
// animator listener no job runs: e() is its private active-indicator progress setter, which here
// only records the progress.
package viewsupport;

public class NavigationBarItemView {
    public float activeIndicatorProgress;

    public void e(float progress, float targetValue) {
        activeIndicatorProgress = progress;
    }
}
