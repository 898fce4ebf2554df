// Stand-in for RxJava 3's Scheduler (not served here): runs a piece of work on its own thread
// (or on the main thread for the main-thread scheduler).
package ih;

public abstract class f_2 {
    public abstract void schedule(Runnable work);
}
