// Stand-in for the consent SDK's internal error under a renamed name: a code and a message, given
// to listeners as a form error.
package consent;

import events.Sentinel;

public final class ConsentError extends Exception {
    public final int code;

    public ConsentError(int code, String message) {
        super(message);
        this.code = code;
    }

    public Sentinel toErrorInfo() {
        return new Sentinel(code, getMessage());
    }
}
