// Stand-in for the Firebase measurement API's OnEventListener: told of each logged event.
package measurement;

import android.os.Bundle;

public interface EventListener {
    void handleEvent(long timestampMillis, Bundle params, String origin, String name);
}
