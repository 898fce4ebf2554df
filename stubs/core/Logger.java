// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package core;

public class Logger {
    public static Services services;

    public void logError(String a0, Throwable a1) {
    }
}
