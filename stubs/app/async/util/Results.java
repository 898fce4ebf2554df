// Stand-in for play-services' Tasks.forResult under the used name: a result that is complete when made.
package app.async.util;

import app.async.AsyncResult;

public final class Results {
    private Results() {
    }

    public static AsyncResult completed(Object value) {
        return new AsyncResult(value);
    }
}
