// Stand-in for RxJava 3's SingleFromCallable (RxJava 3 is not served here): a Single whose value is what
// the callable returns when the Single is subscribed.
package rh;

import java.util.concurrent.Callable;

public final class d extends ih.b_2 {
    private final Callable callable;

    public d(Callable callable) {
        this.callable = callable;
    }

    @Override
    protected Object produce() throws Exception {
        return callable.call();
    }
}
