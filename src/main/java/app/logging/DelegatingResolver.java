/*
 * Forwards lookup, isReady and hasFeature to another DelegatingResolver held in an atomic
 * reference, and returns EMPTY, false and false while none is set. The constructor registers a
 * TaggedCallback on the source and passes this instance to it.
 */
package app.logging;

import app.background.TaggedCallback;

import app.deferred.DeferredValue;

import app.path.LookupResult;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingResolver {
    public static final LookupResult EMPTY = new LookupResult(10);
    public final AtomicReference delegate = new AtomicReference(null);
    public final DeferredValue source;

    public DelegatingResolver(DeferredValue source) {
        this.source = source;
        source.subscribe(new TaggedCallback(7, this));
    }

    public final LookupResult lookup(String str) {
        // Each method reads delegate once into a local, so the null check and the call use the
        // same resolver even if another thread replaces it in between.
        DelegatingResolver delegatingResolver = (DelegatingResolver) this.delegate.get();

        return delegatingResolver == null ? EMPTY : delegatingResolver.lookup(str);
    }

    public final boolean isReady() {
        DelegatingResolver delegatingResolver = (DelegatingResolver) this.delegate.get();

        return delegatingResolver != null && delegatingResolver.isReady();
    }

    public final boolean hasFeature(String str) {
        DelegatingResolver delegatingResolver = (DelegatingResolver) this.delegate.get();

        return delegatingResolver != null && delegatingResolver.hasFeature(str);
    }
}
