// Stand-in for androidx.core's HandlerCompat.createAsync under a renamed name.
package app.executor;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
