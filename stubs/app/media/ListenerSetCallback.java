// Stand-in for ExoPlayer's ListenerSet handler callback under its bundled name: after a flush, tells
// each listener which events it got.
package app.media;

import android.os.Handler;
import android.os.Message;

public final class ListenerSetCallback implements Handler.Callback {
    public final ListenerSet set;

    public ListenerSetCallback(ListenerSet set) {
        this.set = set;
    }

    @Override
    public boolean handleMessage(Message message) {
        for (Object holder : set.listeners) {
            ((ListenerHolder) holder).iterationFinished(set.invoker);
            if (set.handlerWrapper.handler.hasMessages(0)) {
                break;
            }
        }
        return true;
    }
}
