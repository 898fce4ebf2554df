// Stand-in for a bundled library's idle / event callback under the used name.
package app.tasks;

import java.io.Serializable;

public interface BackgroundTask {
    void onIdle();

    void onEventReceived(int code, Serializable data);
}
