// Stand-in for the ads SDK's app-event sink: analytics records nothing, so it drops events.
package media;

import java.util.HashMap;

public final class ActionSink implements ActionCallback {
    @Override
    public void dispatch(String name, HashMap params) {
    }
}
