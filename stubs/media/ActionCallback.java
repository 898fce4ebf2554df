// Stand-in for the ads SDK's app-event callback.
package media;

import java.util.HashMap;

public interface ActionCallback {
    void dispatch(String name, HashMap params);
}
