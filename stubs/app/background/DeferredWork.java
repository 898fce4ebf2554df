// Stand-in for a bundled library's deferred-work holder that BackgroundTask kind 2 runs. The library
// is not part of the build, so there is never any deferred work: runDeferred() does nothing.
package app.background;

public class DeferredWork {
    public void runDeferred() {
    }
}
