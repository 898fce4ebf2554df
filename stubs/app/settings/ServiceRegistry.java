// Stand-in for the ads SDK's service registry: the shared ScrollListener (ads utilities).
package app.settings;

import app.support.ScrollListener;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final ScrollListener scrollListener = new ScrollListener();
}
