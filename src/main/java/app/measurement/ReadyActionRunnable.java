/*
 * Runs a settings update on an EventProcessor later. run applies the snapshot, records a change at
 * timestamp, processes the snapshot against previousTime with true as the fourth argument, and
 * compares it with extraEvent when the COMPARE_SETTINGS flag is on.
 */
package app.measurement;

import app.core.CompareFlagLoader;

public final class ReadyActionRunnable implements Runnable {

    public final EventProcessor owner;
    public final SettingsSnapshot event;
    public final long timestamp;
    public final long previousTime;
    public final boolean isRecurring;
    public final SettingsSnapshot extraEvent;

    public ReadyActionRunnable(EventProcessor eventProcessor, SettingsSnapshot event, long timestamp, long previousTime, boolean isRecurring, SettingsSnapshot extraEvent) {
        this.owner = eventProcessor;
        this.event = event;
        this.timestamp = timestamp;
        this.previousTime = previousTime;
        this.isRecurring = isRecurring;
        this.extraEvent = extraEvent;
    }


    @Override
    public final void run() {
        SettingsSnapshot settings = this.event;
        EventProcessor eventProcessor = this.owner;
        eventProcessor.applySettings(settings);
        // Unlike the type 0 path of DispatchRunnable, a change is recorded before processing, and
        // processSettings receives previousTime instead of timestamp.
        eventProcessor.recordChange(false, this.timestamp);
        long previous = this.previousTime;
        EventProcessor.processSettings(this.owner, settings, previous, true, this.isRecurring);
        CompareFlagLoader.load();
        AppContext appContext = (AppContext) eventProcessor.holder;
        if (appContext.config.isFlagEnabled((String) null, ConfigFlags.COMPARE_SETTINGS)) {
            EventProcessor.compareSettings(eventProcessor, settings, this.extraEvent);
        }
    }
}
