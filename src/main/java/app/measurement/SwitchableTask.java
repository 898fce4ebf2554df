/*
 * A Task whose execute does one of three jobs, picked by taskType, with target cast to the
 * matching type. Type 0 reschedules an EventProcessor's delayed task. Type 1 advances an
 * ElapsedTimer and reports the time to the error log consumer. Any other value starts an upload.
 */
package app.measurement;

import android.os.SystemClock;

import app.timing.ElapsedTimer;

public final class SwitchableTask extends Task {

    public final int taskType;
    public final Object target;

    public SwitchableTask(Object target, ContextProvider provider, int taskType) {
        super(provider);
        this.taskType = taskType;
        this.target = target;
    }


    @Override
    public final void execute() {

        switch (taskType) {
            case 0:
                EventProcessor eventProcessor = (EventProcessor) target;
                AppContext appContext = (AppContext) eventProcessor.holder;
                if (appContext.isEnabled()) {
                    // Rescheduled with 2000 only while the context reports enabled; otherwise this
                    // run schedules nothing.
                    eventProcessor.delayedTask.schedule(2000L);
                    return;
                }
                return;
            case 1:
                ElapsedTimer timer = (ElapsedTimer) target;
                ((NetworkManager) timer.manager).checkOnWorkerThread();
                NetworkManager networkManager = (NetworkManager) timer.manager;

                ((AppContext) networkManager.holder).clock.getClass();
                // The timer and the consumer each read SystemClock.elapsedRealtime separately, so
                // their two values may differ slightly.
                timer.update(SystemClock.elapsedRealtime(), false, false);

                AppContext networkContext = (AppContext) networkManager.holder;
                ErrorLogConsumer consumer = networkContext.getErrorLogConsumer();

                networkContext.clock.getClass();
                consumer.recordElapsed(SystemClock.elapsedRealtime());
                return;
            default:
                UploadScheduler uploadScheduler = (UploadScheduler) target;
                // prepareUpload runs before the owner's startUpload, with a verbose log line
                // between them.
                uploadScheduler.prepareUpload();
                uploadScheduler.getLogger().verbose.logMessage("Starting upload from DelayedRunnable");
                uploadScheduler.owner.startUpload();
                return;
        }
    }
}
