// Stand-in for an ads SDK internal under its renamed name: a listenable future completed by set(),
// whose listeners (addListener, callbacks.add) run on their executor once it is done.
package app.media;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import async.BannerAd;

public class ResultFuture extends CompletableFuture implements BannerAd {
    public final Callbacks callbacks = new Callbacks();

    public boolean set(Object value) {
        return complete(value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }

    /** The future's listener list. */
    public final class Callbacks {
        public void add(Runnable listener, Executor executor) {
            addListener(listener, executor);
        }
    }
}
