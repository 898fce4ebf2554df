// Stand-in for Firebase measurement's consent and session store. No consent is granted and no
// session id is kept.
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

import measurement.ConsentType;

public class ConsentStorage {
    public final Context context;
    public final LongPref sessionIdPref = new LongPref();

    public ConsentStorage(Context context) {
        this.context = context;
    }

    public void ensureThread() {
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public Consent getConsent() {
        return new Consent();
    }

    public boolean isSessionExpired(long now) {
        return true;
    }

    /** Granted consent types: none. */
    public static final class Consent {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }

    /** A stored long, 0 when unset. */
    public static final class LongPref {
        public long value;

        public long get() {
            return value;
        }
    }
}
