// Stand-in for play-services' completion listener wrapper: tells the listener on its executor.
package ya;

import java.util.concurrent.Executor;

public final class l implements c_2 {
    public final Executor executor;
    public final c_2 listener;

    public l(Executor executor, c_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void C(o_2 task) {
        executor.execute(() -> listener.C(task));
    }
}
