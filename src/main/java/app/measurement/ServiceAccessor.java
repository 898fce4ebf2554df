/*
 * Gives subclasses checked access to three collaborators held by the owning ServiceHost. Each
 * getter reads the owner's field and passes it through ServiceHost.ensureReady before returning
 * it, so the check repeats on every read. The owner's context goes to the PlayerBase superclass.
 */
package app.measurement;

import app.support.PlayerBase;

/** Base for components constructed with the owning {@link ServiceHost}; exposes the owner's collaborators. */
public abstract class ServiceAccessor extends PlayerBase {
    public final ServiceHost owner;

    public ServiceAccessor(ServiceHost owner) {
        super(owner.context);
        this.owner = owner;
    }

    public final PositionHolder getAnalyticsStore() {
        PositionHolder store = owner.analyticsStore;
        ServiceHost.ensureReady(store);
        return store;
    }

    public final ListRefreshTask getMeasurementState() {
        ListRefreshTask state = owner.measurementState;
        ServiceHost.ensureReady(state);
        return state;
    }

    public final RequestState getRequestState() {
        RequestState request = owner.requestState;
        ServiceHost.ensureReady(request);
        return request;
    }
}
