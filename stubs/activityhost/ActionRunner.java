// Stand-in for a bundled activity-host library's action runner (BackgroundTask kind 5). The library is
// not part of the build: a runner holds no action, so dispatching it does nothing.
package activityhost;

public class ActionRunner {
    public static void dispatch(ActionRunner runner) {
    }
}
