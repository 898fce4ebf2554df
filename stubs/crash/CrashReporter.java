// Stand-in for Firebase Crashlytics' controller: its worker. Nothing is reported.
package crash;

public final class CrashReporter {
    public final Worker worker = new Worker();

    /** Runs report jobs; none is kept, each comes back as a completed task. */
    public static final class Worker {
        public tasks.Task submit(Runnable job) {
            return new tasks.Task();
        }
    }
}
