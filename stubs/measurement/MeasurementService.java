// Stand-in for Firebase measurement's client-side service connection. No service is ever bound
// (appInstanceService stays null), consent is never granted, and nothing is stored.
package measurement;

import app.measurement.AppLogger;

import core.AppInstanceIdListener;

public final class MeasurementService {
    public AppInstanceService appInstanceService;
    public final SettingsManager settingsManager = new SettingsManager();
    public final UserStore userStore = new UserStore();
    public final Callbacks callbacks = new Callbacks();
    public final AppLogger logger = new AppLogger();

    public SettingsManager getSettingsManager() {
        return settingsManager;
    }

    public UserStore getUserStore() {
        return userStore;
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    public AppLogger getLogger() {
        return logger;
    }

    public void resetAppInstance() {
    }

    /** Consent state and the stored app instance id. */
    public static final class SettingsManager {
        public final Consent consent = new Consent();
        public final StringStore appInstanceIdStore = new StringStore();

        public Consent getConsent() {
            return consent;
        }
    }

    /** Granted consent types: none. */
    public static final class Consent {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }

    /** One stored string. */
    public static final class StringStore {
        public String value;

        public void set(String value) {
            this.value = value;
        }
    }

    /** The user-level id store. */
    public static final class UserStore {
        public String appInstanceId;

        public void setAppInstanceId(String id) {
            this.appInstanceId = id;
        }
    }

    /** Delivers results to listeners; there are none to tell. */
    public static final class Callbacks {
        public void deliverResult(String value, AppInstanceIdListener listener) {
        }
    }
}
