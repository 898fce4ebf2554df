/*
 * Packages a deferred call as a Runnable in one of two modes, set by the constructor that built
 * it. Type 0 replays a settings change on an EventProcessor, and type 1 applies a state transition
 * through a DatabaseHelper. run casts the generic owner, first and second fields back according to
 * type, so they must match that constructor.
 */
package app.measurement;

import app.core.CompareFlagLoader;

public final class DispatchRunnable implements Runnable {

    public final int type;
    public final InitializableComponent owner;
    public final Object first;
    public final Object second;
    public final long timestamp;
    public final boolean flag;


    /**
     * Type 0: second holds the previous snapshot, which is used only for the optional comparison.
     */
    public DispatchRunnable(EventProcessor eventProcessor, SettingsSnapshot settings, long timestamp, boolean flag, SettingsSnapshot previousSettings) {
        this.type = 0;
        this.owner = eventProcessor;
        this.first = settings;
        this.timestamp = timestamp;
        this.flag = flag;
        this.second = previousSettings;
    }

    public DispatchRunnable(DatabaseHelper databaseHelper, StateRecord firstRecord, StateRecord secondRecord, long timestamp, boolean flag) {
        this.type = 1;
        this.owner = databaseHelper;
        this.first = firstRecord;
        this.second = secondRecord;
        this.timestamp = timestamp;
        this.flag = flag;
    }


    @Override
    public final void run() {

        // Any type other than 0 takes the database branch.
        switch (type) {
            case 0:
                SettingsSnapshot settings = (SettingsSnapshot) this.first;
                EventProcessor eventProcessor = (EventProcessor) owner;
                eventProcessor.applySettings(settings);
                long timestamp = this.timestamp;
                EventProcessor.processSettings((EventProcessor) owner, settings, timestamp, false, flag);
                // The compare flag loader is loaded before the flag is read. The comparison runs
                // only after the new settings have been applied and processed.
                CompareFlagLoader.load();
                AppContext appContext = (AppContext) eventProcessor.holder;
                if (appContext.config.isFlagEnabled((String) null, ConfigFlags.COMPARE_SETTINGS)) {
                    EventProcessor.compareSettings(eventProcessor, settings, (SettingsSnapshot) second);
                    return;
                }
                return;
            default:
                DatabaseHelper databaseHelper = (DatabaseHelper) owner;
                StateRecord firstRecord = (StateRecord) this.first;
                long recordTime = this.timestamp;
                boolean recordFlag = this.flag;
                databaseHelper.applyTransition(firstRecord, (StateRecord) second, recordTime, recordFlag, (String) null);
                return;
        }
    }
}
