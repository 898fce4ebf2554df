package callbacks;

import events.Sentinel;

/** Receives the outcome of a consent step: null when it succeeded, else its error. */
public interface SentinelHandler {

    void handle(Sentinel error);
}
