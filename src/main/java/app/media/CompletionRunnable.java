/*
 * Copies the outcome of task into owner, but only while owner's value is still this runnable.
 */
package app.media;

import async.BannerAd;

public final class CompletionRunnable implements Runnable {
    public final BannerAd task;
    public final FutureBase owner;

    public CompletionRunnable(FutureBase owner, BannerAd task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // The identity check skips the work once something else has replaced this runnable as
        // owner's value, and the compare-and-set lets only one thread make that replacement.
        if (owner.value == this) {

            if (FutureBase.helper.compareAndSetValue(this.owner, this, FutureBase.getFutureValue(this.task))) {
                FutureBase.complete(this.owner, false);
            }
        }
    }
}
