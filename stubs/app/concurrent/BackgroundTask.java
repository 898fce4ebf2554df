// Stand-in for a Kotlin/kotlinx-coroutines runtime piece as the bundled Topics API wrapper names it (renamed):
// only the members the first-commit code uses, doing the plainest thing (it launches nothing).
package app.concurrent;

import app.scheduling.Scheduler;

public class BackgroundTask {
    public static Scheduler dispatcher;
}
