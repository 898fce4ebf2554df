// Stand-in for a library intent handler.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
