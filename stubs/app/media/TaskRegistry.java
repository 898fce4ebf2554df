// Stand-in for an ads SDK internal under its renamed name: the tasks still running.
package app.media;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TaskRegistry {
    public static final Set pending = Collections.synchronizedSet(new HashSet());
}
