// Stand-in for the consent SDK's request error under a renamed name: a code, a message and
// maybe a cause, given to listeners as a form error.
package consent;

import events.Sentinel;

public final class ExtractorInput extends Exception {
    public final int code;

    public ExtractorInput(int code, Throwable cause, String message) {
        super(message, cause);
        this.code = code;
    }

    public ExtractorInput(int code, String message) {
        super(message);
        this.code = code;
    }

    public Sentinel toError() {
        return new Sentinel(code, getMessage());
    }
}
