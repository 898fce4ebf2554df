// Stand-in for the Firebase measurement API's IEventHandlerProxy interface.
package app.core;

import android.os.Bundle;

public interface UiRunnable2 {
    void onEvent(long timestampMillis, Bundle params, String origin, String name);

    int getIdentity();
}
