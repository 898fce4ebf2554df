// Stand-in for Remote Config's personalization cache (Remote Config is not served here): no analytics logger is held.
package app.configdata;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class AssignmentCache {
    public final WeakReference<Object> ref = new WeakReference<>(null);
    public final Map<String, String> assignments = new HashMap<>();
}
