// Stand-in for a library callback (profile installer's diagnostics callback) under the used name:
// a result code with its payload, and the listener the result goes to.
package app.callbacks;

import java.io.Serializable;
import app.listeners.ResultListener;

public interface ValueReceiver {
    void onResult(int code, Serializable data);

    void setListener(ResultListener listener);
}
