// Stand-in for the measurement API's blocking result receiver: a task hands its result Bundle to
// X, and the caller waits for it up to a timeout (null when none came).
package app.core;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class BundleHolder implements BundleCallback {
    private final AtomicReference<Bundle> result = new AtomicReference<>();
    private final CountDownLatch received = new CountDownLatch(1);

    @Override
    public void X(Bundle bundle) {
        result.set(bundle);
        received.countDown();
    }

    public Bundle awaitBundle(long timeoutMillis) {
        try {
            received.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
        return result.get();
    }

    public Bundle getBundle(long timeoutMillis) {
        return awaitBundle(timeoutMillis);
    }

    public Bundle await(long timeoutMillis) {
        return awaitBundle(timeoutMillis);
    }

    /** The value stored under "r", or null when there is no bundle or no value. */
    public static Object extractValue(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return value == null ? null : type.cast(value);
    }

    public static Object cast(Bundle bundle, Class type) {
        return extractValue(bundle, type);
    }
}
