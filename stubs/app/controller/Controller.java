// Stand-in for Firebase measurement's component-host interface (context, clock, logger...).
package app.controller;

import android.content.Context;

import app.measurement.AppLogger;
import app.measurement.FlagSupplier;
import app.measurement.TaskScheduler;
import app.time.Clock;

public interface Controller {
    Context getContext();

    Clock getAnalytics();

    FlagSupplier getTrackSelector();

    AppLogger getSubtitleDecoder();

    TaskScheduler getAnalyticsCollector();

    /** Checks, through the scheduler, that the caller runs on the worker thread. */
    default void checkOnWorkerThread() {
        getAnalyticsCollector().checkOnWorkerThread();
    }
}
