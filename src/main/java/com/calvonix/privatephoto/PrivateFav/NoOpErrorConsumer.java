package com.calvonix.privatephoto.PrivateFav;

import rx.functions.Action1;

/** Error callback of the vault's event-bus subscriptions: an error is dropped. */
public final class NoOpErrorConsumer implements Action1<Throwable> {
    @Override
    public void call(Throwable error) {
    }
}
