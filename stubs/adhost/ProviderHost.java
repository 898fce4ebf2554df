// Stand-in for the ads SDK's mediation adapter host. No ad ever loads: every request comes back
// with an empty result.
package adhost;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHost {
    public Object client;

    public Response request(Object client, Object config, String format, Object listener, Object options, Bundle extras) {
        return new Response();
    }

    /** One request's result, empty until an ad arrives (never, here). */
    public static final class Response {
        public final AtomicReference result = new AtomicReference();
    }
}
