/*
 * Listens to task-stage events and, depending on which constructor built it, either logs stage
 * codes to a metrics client or measures renderer and load latency. In mode 0 a map from TaskStage
 * to EventCodes is paired with a MetricsClient, and any mapped stage records its start, success or
 * failure code. In mode 1 a LatencyTracker is paired with a LatencyReporter. While the
 * RENDERER_LATENCY_TRACKING flag is on, it stamps renderer begin times, computes renderer latency
 * at end or failure, and posts a report when a loading stage begins. onEventStart, recordStart and
 * recordStop do nothing in either mode.
 */
package app.media;

import android.os.SystemClock;

import app.analytics.task.TaskRunner;
import config.FlagRegistry;
import core.Services;
import report.LatencyReportTask;

import java.util.Map;

public final class TimingListener implements EventListener {
    /**
     * Fixed to 0 or 1 by the constructor. It decides how source and target are cast, so the two
     * constructor arguments must stay paired with it.
     */
    public final int mode;
    public final Object target;
    public final Object source;

    public TimingListener(MetricsClient metricsClient, Map map) {
        this.mode = 0;
        this.source = map;
        this.target = metricsClient;
    }

    private final void recordStart(String event) {
        switch (this.mode) {
            case 0:
            default:
        }
    }

    private final void recordStop(String event) {
        switch (this.mode) {
            case 0:
            default:
        }
    }

    public TimingListener(LatencyTracker tracker, LatencyReporter reporter) {
        this.mode = 1;
        this.source = tracker;
        this.target = reporter;
    }

    @Override // app.media.EventListener
    public final void onEventStart(String event) {
        switch (this.mode) {
            case 0:
            default:
        }
    }

    @Override // app.media.EventListener
    public final void onEventEnd(TaskStage event, String reason) {
        switch (this.mode) {
            case 0:
                // Stages missing from the map are ignored.
                Map map = (Map) this.source;
                TaskStage element = event;
                if (map.containsKey(element)) {
                    EventCodes eventEnumMapping = (EventCodes) map.get(element);
                    MetricsClient statusCodeEnumMapping = (MetricsClient) this.target;
                    // For example, a stage whose entry has successCode 12 records 12 here; begin
                    // and failure record startCode and failureCode from the same entry.
                    int statusCode = eventEnumMapping.successCode;
                    statusCodeEnumMapping.recordEvent(statusCode);
                    return;
                }
                return;
            // Any mode other than 0, which from the constructors can only be 1.
            default:
                TaskStage element2 = event;
                if (((Boolean) FlagRegistry.INSTANCE.values.get(Flags.RENDERER_LATENCY_TRACKING)).booleanValue() && element2 == TaskStage.RENDERER) {
                    LatencyTracker parser = (LatencyTracker) this.source;
                    // A zero start time means no renderer begin was stamped, so no latency is
                    // stored. For example, a begin stamped at 5000 ms and an end at 5120 ms give a
                    // latency of 120.
                    if (parser.getRendererStartTime() != 0) {
                        Services.INSTANCE.clock.getClass();
                        long latency = SystemClock.elapsedRealtime() - parser.getRendererStartTime();
                        // The tracker's monitor is taken before the per-field lock, the same order
                        // used at every write in this class.
                        synchronized (parser) {
                            synchronized (parser.rendererLatencyLock) {
                                parser.rendererLatency = latency;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // app.media.EventListener
    public final void onEventBegin(TaskStage event, String key) {
        switch (this.mode) {
            case 0:
                Map map = (Map) this.source;
                TaskStage element = event;
                if (map.containsKey(element)) {
                    EventCodes eventEnumMapping = (EventCodes) map.get(element);
                    MetricsClient metricsClient = (MetricsClient) this.target;
                    int event2 = eventEnumMapping.startCode;
                    metricsClient.recordEvent(event2);
                    return;
                }
                return;
            default:
                TaskStage element2 = event;
                // With the flag off, a begin stamps nothing, so a later end finds no start time
                // unless an earlier begin set one.
                if (((Boolean) FlagRegistry.INSTANCE.values.get(Flags.RENDERER_LATENCY_TRACKING)).booleanValue()) {
                    // Only the renderer stage stamps a start time, which end and failure later
                    // read.
                    if (TaskStage.RENDERER == element2) {
                        LatencyTracker parser = (LatencyTracker) this.source;
                        Services.INSTANCE.clock.getClass();
                        long now = SystemClock.elapsedRealtime();
                        synchronized (parser) {
                            synchronized (parser.rendererStartLock) {
                                parser.rendererStartTime = now;
                            }
                        }
                        return;
                    } else if (TaskStage.PRELOADED_LOADER == element2 || TaskStage.SERVER_TRANSACTION == element2) {
                        LatencyTracker parser2 = (LatencyTracker) this.source;
                        Services.INSTANCE.clock.getClass();
                        long now2 = SystemClock.elapsedRealtime();
                        synchronized (parser2) {
                            synchronized (parser2.loadStartLock) {
                                parser2.loadStartTime = now2;
                            }
                        }
                        TaskRunner reporter = (LatencyReporter) this.target;
                        long loadStartTime = ((LatencyTracker) this.source).getLoadStartTime();
                        // The report task captures the load start time now and is posted to the
                        // reporter's queue instead of running here.
                        LatencyReportTask reportTask = new LatencyReportTask(reporter, loadStartTime);
                        ((TaskQueue) reporter.queue).post(reportTask);
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    @Override // app.media.EventListener
    public final void onEventFailed(TaskStage event, String key, Throwable propagatedError) {
        switch (this.mode) {
            case 0:
                Map map = (Map) this.source;
                TaskStage element = event;
                if (map.containsKey(element)) {
                    EventCodes eventEnumMapping = (EventCodes) map.get(element);
                    MetricsClient statusCodeEnumMapping = (MetricsClient) this.target;
                    int statusCode = eventEnumMapping.failureCode;
                    statusCodeEnumMapping.recordEvent(statusCode);
                    return;
                }
                return;
            default:
                TaskStage element2 = event;
                // Failure closes a renderer span the same way as end, so a failed render still
                // stores a latency.
                if (((Boolean) FlagRegistry.INSTANCE.values.get(Flags.RENDERER_LATENCY_TRACKING)).booleanValue() && element2 == TaskStage.RENDERER) {
                    LatencyTracker parser = (LatencyTracker) this.source;
                    if (parser.getRendererStartTime() != 0) {
                        Services.INSTANCE.clock.getClass();
                        long latency = SystemClock.elapsedRealtime() - parser.getRendererStartTime();
                        synchronized (parser) {
                            synchronized (parser.rendererLatencyLock) {
                                parser.rendererLatency = latency;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
