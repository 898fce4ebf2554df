/*
 * Runs one of nine unrelated jobs picked by kind, casting target, argOne and argTwo to the types
 * that job needs, so a kind paired with the wrong objects fails with ClassCastException.
 * MediaScanListener posts kinds 0 to 2 to the UI thread to refresh a scan progress dialog. Kind 3
 * chains a TaskCall result into a CompletionSource, and kind 4 runs an intent through an
 * EnhancedIntentService and then completes a source. Kind 5 logs a personalization assignment when
 * its choice changes, kind 6 pushes a new queue into a player holder, kind 7 starts an emoji font
 * load, and all other kinds deliver an IndexedEvent to an EventSink.
 */
package app.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.messaging.EnhancedIntentService;

import binding.DialogProgressBinding;
import app.calls.TaskCall;
import app.collect.FrozenArrayList;
import app.collect.FrozenList;
import app.collect.FrozenListBuilder;
import app.config.AssignmentLogger;
import app.configdata.AssignmentCache;
import app.configdata.ConfigSnapshot;
import app.core.DialogUtils;
import app.fontrequest.FontLoadCallback;
import app.fontrequest.FontProviderEntry;
import app.fontrequest.FontRequestWorker;
import app.fonts.FontLoaderConfig;
import app.listeners.ForwardingListener;
import app.loading.LoadCallback;
import app.media.ChipController;
import app.media.EventPayload;
import app.playback.PlayerHost;
import app.playback.PlayerImpl;
import app.playback.QueueUpdater;
import app.playback.TimelineInfo;
import app.player.EventSink;
import app.player.IndexedEvent;
import app.player.PeriodKey;
import app.providers.FontProviderLookup;
import app.tasks.CompletionSource;
import app.tasks.PendingTask;
import app.text.ListJoiner;
import app.tracking.EventLogger;
import app.tracking.EventLoggerImpl;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class BackgroundTaskRunnable implements Runnable {
    /**
     * Selects the branch of run() and so decides how target, argOne and argTwo are cast.
     */
    public final int kind;
    public final Object target;
    public final Object argOne;
    public final Object argTwo;

    public BackgroundTaskRunnable(Object firstField, Object first, Object second, int i) {
        this.kind = i;
        this.target = firstField;
        this.argOne = first;
        this.argTwo = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 differ only in the class the listener's fragment is cast to, which
                // matches the kind MediaScanListener passes on: 0 PhotoGalleryFragment, 1
                // MediaGalleryFragment, 2 MediaListFragment.
                MediaScanListener fileScanner = (MediaScanListener) this.target;
                fileScanner.getClass();
                DialogProgressBinding dialogProgressBinding = (DialogProgressBinding) this.argOne;
                TextView textView = (TextView) dialogProgressBinding.content;
                StringBuilder sb = new StringBuilder();
                ArrayList arrayList = (ArrayList) this.argTwo;
                ListJoiner.append(arrayList, sb, "/");
                // Progress is the number of paths collected so far, not a percentage: with 4
                // scanned files the bar is set to 4 whatever selectedCount is.
                DialogUtils.setCountText(sb, ((PhotoGalleryFragment) fileScanner.fragment).selectedCount, textView);
                ((ProgressBar) dialogProgressBinding.progressBar).setProgress(arrayList.size());
                return;
            case 1:
                MediaScanListener fileScanner2 = (MediaScanListener) this.target;
                fileScanner2.getClass();
                DialogProgressBinding dialogProgressBinding2 = (DialogProgressBinding) this.argOne;
                TextView textView2 = (TextView) dialogProgressBinding2.content;
                StringBuilder sb2 = new StringBuilder();
                ArrayList arrayList2 = (ArrayList) this.argTwo;
                ListJoiner.append(arrayList2, sb2, "/");
                DialogUtils.setCountText(sb2, ((MediaGalleryFragment) fileScanner2.fragment).selectedCount, textView2);
                ((ProgressBar) dialogProgressBinding2.progressBar).setProgress(arrayList2.size());
                return;
            case 2:
                MediaScanListener fileScanner3 = (MediaScanListener) this.target;
                fileScanner3.getClass();
                DialogProgressBinding dialogProgressBinding3 = (DialogProgressBinding) this.argOne;
                TextView textView3 = (TextView) dialogProgressBinding3.content;
                StringBuilder sb3 = new StringBuilder();
                ArrayList arrayList3 = (ArrayList) this.argTwo;
                ListJoiner.append(arrayList3, sb3, "/");
                DialogUtils.setCountText(sb3, ((MediaListFragment) fileScanner3.fragment).selectedCount, textView3);
                ((ProgressBar) dialogProgressBinding3.progressBar).setProgress(arrayList3.size());
                return;
            case 3:
                TaskCall taskCall = (TaskCall) this.target;
                Executor executor = (Executor) this.argOne;
                CompletionSource completionSource = (CompletionSource) this.argTwo;
                // If call() throws, or its result is not a PendingTask, the error goes to
                // completionSource; otherwise the task's completion is forwarded to
                // completionSource on executor through ForwardingListener kind 2. Only Exception
                // is caught, so an Error thrown by call() escapes run().
                try {
                    ((PendingTask) taskCall.call()).addCompleteListener(executor, new ForwardingListener(completionSource, 2));
                } catch (Exception e) {
                    completionSource.setError(e);
                }
                return;
            case 4:
                Intent intent = (Intent) this.argOne;
                CompletionSource source = (CompletionSource) this.argTwo;
                int i = EnhancedIntentService.w;
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.target;
                enhancedIntentService.getClass();
                // The finally block completes source with null whether c(intent) returns or
                // throws; a thrown exception still leaves run() after the result is set.
                try {
                    enhancedIntentService.c(intent);
                    return;
                } finally {
                    source.setResult(null);
                }
            case 5:
                AssignmentLogger logger = (AssignmentLogger) this.target;
                String key = (String) this.argOne;
                ConfigSnapshot snapshot = (ConfigSnapshot) this.argTwo;
                AssignmentCache cache = logger.cache;
                // The logger is fetched through cache.ref on each run. When it yields null the
                // assignment is neither logged nor recorded, so a later run with a logger present
                // can still log it.
                EventLogger eventLogger = (EventLogger) cache.ref.get();
                if (eventLogger != null) {
                    JSONObject jSONObject = snapshot.choices;
                    // Both the choices and the arm value objects must be non-empty; an empty
                    // snapshot skips the key without touching the assignment cache.
                    if (jSONObject.length() < 1) {
                        return;
                    }
                    JSONObject jSONObject2 = snapshot.armValues;
                    if (jSONObject2.length() < 1) {
                        return;
                    }
                    JSONObject jSONObject3 = jSONObject.optJSONObject(key);
                    if (jSONObject3 != null) {
                        String optString = jSONObject3.optString("choiceId");
                        // A missing choiceId reads as an empty string through optString, so keys
                        // without one are skipped.
                        if (optString.isEmpty()) {
                            return;
                        }
                        // each choice is logged only once per key
                        synchronized (cache.assignments) {
                            // Check and put share one lock, so two threads with the same key and
                            // choiceId cannot both pass. A different choiceId replaces the stored
                            // one and is logged: with "c1" stored, a new "c2" logs and a new "c1"
                            // returns here.
                            if (optString.equals(cache.assignments.get(key))) {
                                return;
                            }
                            cache.assignments.put(key, optString);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("arm_key", key);
                        bundle.putString("arm_value", jSONObject2.optString(key));
                        bundle.putString("personalization_id", jSONObject3.optString("personalizationId"));
                        // armIndex falls back to -1 when it is absent or not a number; missing
                        // string fields become empty strings.
                        bundle.putInt("arm_index", jSONObject3.optInt("armIndex", -1));
                        bundle.putString("group", jSONObject3.optString("group"));
                        EventLoggerImpl loggerImpl = (EventLoggerImpl) eventLogger;
                        loggerImpl.log("fp", "personalization_assignment", bundle);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("_fpid", optString);
                        loggerImpl.log("fp", "_fpc", bundle2);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                QueueUpdater queueUpdater = (QueueUpdater) this.target;
                // The built list replaces holder.items; an empty list leaves holder.first and
                // holder.second at their earlier values.
                FrozenArrayList list = ((FrozenListBuilder) this.argOne).build();
                ChipController controller = queueUpdater.controller;
                PlayerHost host = (PlayerHost) controller.host;
                host.getClass();
                DialogProgressBinding holder = (DialogProgressBinding) controller.holder;
                holder.getClass();
                holder.items = FrozenList.copyOf(list);
                if (!list.isEmpty()) {
                    holder.first = (PeriodKey) list.get(0);
                    PeriodKey periodKey = (PeriodKey) this.argTwo;
                    // getClass() throws NullPointerException if argTwo is null, so a non-empty
                    // list requires a period key.
                    periodKey.getClass();
                    holder.second = periodKey;
                }
                // content is resolved from host, items, first and extra only while it is still
                // null; once set, later queue updates keep it.
                if (((PeriodKey) holder.content) == null) {
                    holder.content = DialogProgressBinding.resolve(host, (FrozenList) holder.items, (PeriodKey) holder.first, (TimelineInfo) holder.extra);
                }
                holder.update(((PlayerImpl) host).currentState());
                return;
            case 7:
                FontLoaderConfig config = (FontLoaderConfig) this.target;
                LoadCallback callback = (LoadCallback) this.argOne;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.argTwo;
                config.getClass();
                try {
                    // A device without a font provider entry raises the RuntimeException below,
                    // which the catch turns into onFailed like any other failure.
                    FontProviderEntry entry = FontProviderLookup.find(config.context);
                    if (entry == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestWorker fontRequestWorker = (FontRequestWorker) entry.worker;
                    synchronized (fontRequestWorker.lock) {
                        fontRequestWorker.executor = threadPoolExecutor;
                    }
                    entry.worker.load(new FontLoadCallback(callback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    callback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                // Every unmatched kind delivers the event's index and value, with argTwo as
                // payload, to the EventSink in argOne.
                IndexedEvent event = (IndexedEvent) this.target;
                int i2 = event.index;
                Object obj = this.argOne;
                ((EventSink) obj).deliver(i2, event.value, (EventPayload) this.argTwo);
                return;
        }
    }
}
