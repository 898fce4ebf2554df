// Stand-in for an RxJava 2 internal (not served; the app uses RxJava 1), used by app.collage.listeners.TypedHolder: Subscription: request b(n) items.
package qj;

public interface e {
    void b(long amount);
}
