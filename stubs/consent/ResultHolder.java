// Stand-in for the consent SDK's form presentation state under a renamed name: the listeners
// waiting on the form, its dialog, the form holder and the consent storage.
package consent;

import android.app.Dialog;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder {
    public final AtomicReference loadListener = new AtomicReference();
    public final AtomicReference lifecycleTracker = new AtomicReference();
    public final AtomicReference consentListener = new AtomicReference();
    public Dialog dialog;
    public final FormSlot formHolder = new FormSlot();
    public final Storage storage;

    public ResultHolder(SharedPreferences preferences) {
        this.storage = new Storage(preferences);
    }

    public static final class FormSlot {
        public Object form;
    }

    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
