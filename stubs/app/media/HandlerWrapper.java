// Stand-in for ExoPlayer's SystemHandlerWrapper under its bundled name: a Handler, and a small pool
// of message holders that callers fill and give back.
package app.media;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerWrapper {
    private static final ArrayList<MessageHolder> POOL = new ArrayList<>();

    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public static MessageHolder obtainMessageHolder() {
        synchronized (POOL) {
            return POOL.isEmpty() ? new MessageHolder() : POOL.remove(POOL.size() - 1);
        }
    }

    public static void recycleMessageHolder(MessageHolder holder) {
        synchronized (POOL) {
            if (POOL.size() < 50) {
                POOL.add(holder);
            }
        }
    }
}
