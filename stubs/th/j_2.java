// Stand-in for RxJava 3's new-thread scheduler: starts one daemon thread per piece of work.
package th;

public final class j_2 extends ih.f_2 {
    @Override
    public void schedule(Runnable work) {
        Thread thread = new Thread(work, "new-thread");
        thread.setDaemon(true);
        thread.start();
    }
}
