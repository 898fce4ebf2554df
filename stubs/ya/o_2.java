// Stand-in for play-services Tasks (not served here): a Task that is complete when made, with a result or a
// failure. Continuations run at once on the calling thread; listeners added to b are told when p() runs.
package ya;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class o_2 {
    /** Whether the task was cancelled. */
    public boolean d;
    public final Listeners b = new Listeners();
    private final Object result;
    private final Exception exception;

    public o_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static o_2 forResult(Object result) {
        return new o_2(result, null);
    }

    public static o_2 forException(Exception exception) {
        return new o_2(null, exception);
    }

    /** isSuccessful. */
    public boolean j() {
        return exception == null && !d;
    }

    /** getException. */
    public Exception g() {
        return exception;
    }

    /** getResult: throws when the task failed. */
    public Object h() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** continueWithTask: the continuation gets this task and gives the next one. */
    public o_2 f(Executor executor, a_2 continuation) {
        try {
            return (o_2) continuation.q(this);
        } catch (Exception e) {
            return forException(e);
        }
    }

    /** onSuccessTask: runs only after success; a failure passes through. */
    public o_2 k(Executor executor, g_2 continuation) {
        if (!j()) {
            return this;
        }
        try {
            return continuation.t(result);
        } catch (Exception e) {
            return forException(e);
        }
    }

    /** Tells every completion listener (ya.c_2) added to b about this task. */
    public void p() {
        for (Object listener : new ArrayList<>(b.listeners)) {
            ((c_2) listener).C(this);
        }
    }

    public static final class Listeners {
        public final List<Object> listeners = new ArrayList<>();

        public void h(Object listener) {
            listeners.add(listener);
        }
    }
}
