// Stand-in for Firebase Messaging's TopicsStore (Firebase is not served here): holds its preferences-backed
// storage; one per process behind instanceRef.
package messaging;

import android.content.SharedPreferences;

import java.lang.ref.Reference;
import java.util.concurrent.Executor;

public class InstanceIdStore {
    public static Reference instanceRef;
    public final SharedPreferences preferences;
    public final Executor executor;
    public Object storage;

    public InstanceIdStore(SharedPreferences preferences, Executor executor) {
        this.preferences = preferences;
        this.executor = executor;
    }
}
