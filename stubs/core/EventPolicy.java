// Stand-in for the measurement SDK's event-edit policy (EES). No policy is ever loaded, so apply
// edits nothing and reports false.
package core;

import app.core.Event;
import app.core.EventHistory;

public final class EventPolicy {
    public final EventHistory history = new EventHistory();

    public boolean apply(Event event) throws EventPolicyException {
        return false;
    }
}
