// Stand-in for the ads SDK's signal request cache (AnalyticsTask kind 2): entries and pending
// requests keyed by the third-party-cookie flag. No ad loads, so dispatch hands nothing on.
package web;

import android.util.Pair;

import java.util.HashMap;

public final class RequestCache {
    public final HashMap entries = new HashMap();
    public final HashMap pending = new HashMap();

    public void dispatch(CacheEntry entry, Pair request, boolean fromCache) {
    }
}
