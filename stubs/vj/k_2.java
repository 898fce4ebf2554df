// Stand-in for an RxJava 2 internal (not served; the app uses RxJava 1), used by app.collage.listeners.TypedHolder: a worker bound to a thread v, whose scheduler w.s runs
// posted tasks (here at once, on the calling thread).
package vj;

public final class k_2 {
    public Thread v;
    public final Worker w = new Worker();

    public static final class Worker {
        public final Scheduler s = new Scheduler();
    }

    public static final class Scheduler {
        public void b(Runnable task) {
            task.run();
        }
    }
}
