// Stand-in for a library holder of the handler its work is posted to. The deferred work is
// library-internal and not rebuilt, so runWork does nothing.
package ui;

import android.os.Handler;

public final class MainThreadRunner {
    public final Handler handler;

    public MainThreadRunner(Handler handler) {
        this.handler = handler;
    }

    public void runWork() {
    }
}
