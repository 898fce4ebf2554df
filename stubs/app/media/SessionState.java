// Stand-in for an ads SDK internal under its renamed name: a client's connection callbacks and event dispatch.
package app.media;

import app.events.AdEvent;

public interface SessionState {
    void onConnected();

    void onDisconnect(int cause);

    void dispatchCall(AdEvent event);

    void accept(Object listener);
}
