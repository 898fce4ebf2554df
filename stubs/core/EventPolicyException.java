// Stand-in for the measurement SDK's event-policy (EES) failure.
package core;

public final class EventPolicyException extends Exception {
    public EventPolicyException(String message) {
        super(message);
    }
}
