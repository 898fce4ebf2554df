// Stand-in for an RxJava 2 internal (not served; the app uses RxJava 1), used by app.collage.listeners.TypedHolder: the posted request: passes the amount to the
// holder's subscription.
package vj;

public final class j_2 implements Runnable {
    public final app.collage.listeners.TypedHolder holder;
    public final long amount;

    public j_2(app.collage.listeners.TypedHolder holder, long amount) {
        this.holder = holder;
        this.amount = amount;
    }

    @Override
    public void run() {
        ((qj.e) holder.data).b(amount);
    }
}
