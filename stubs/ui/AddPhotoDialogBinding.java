// Stand-in for Firebase Messaging's preferences-backed queue (its topic-operation store), used by
// the bundled messaging code under this name. It keeps the queue in memory and writes it to the
// preferences as items each followed by the separator; Firebase Messaging itself is not part of
// the build.
package ui;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class AddPhotoDialogBinding {
    public final Object preferences;
    public final Object key;
    public final Object items = new ArrayDeque<String>();
    public final Object separator;
    public final Executor executor;

    private AddPhotoDialogBinding(SharedPreferences preferences, String key, String separator, Executor executor) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    /** The topic-operation queue stored in these preferences, loaded. */
    @SuppressWarnings("unchecked")
    public static AddPhotoDialogBinding fromPreferences(SharedPreferences preferences, Executor executor) {
        AddPhotoDialogBinding queue = new AddPhotoDialogBinding(preferences, "topic_operation_queue", ",", executor);
        String stored = preferences.getString("topic_operation_queue", "");
        ArrayDeque<String> items = (ArrayDeque<String>) queue.items;
        for (String item : stored.split(",", -1)) {
            if (!item.isEmpty()) {
                items.add(item);
            }
        }
        return queue;
    }
}
