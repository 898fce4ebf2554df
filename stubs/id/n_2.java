// Stand-in for a crash-reporting internal (Crashlytics is not served here): the controller; every task it hands out is already
// complete with nothing sent.
package id;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class n_2 {
    public final Worker e = new Worker();
    public final Recorder m = new Recorder();

    public static ya.o_2 b(n_2 controller) {
        return ya.o_2.forResult(null);
    }

    public static class Worker {
        public ya.o_2 A(Callable work) {
            try {
                return ya.o_2.forResult(work.call());
            } catch (Exception e) {
                return ya.o_2.forException(e);
            }
        }
    }

    public static class Recorder {
        public ya.o_2 c(ExecutorService executor, Object value) {
            return ya.o_2.forResult(null);
        }
    }
}
