/*
 * Produces signals for configured entries on a background executor. collectAll walks each map
 * entry, looks up that entry's extras bundle by name in the request's adapter extras and adds the
 * future from collect to the caller's list. collect submits a CollectSignalCallable and bounds it
 * with a flag-configured timeout unless another flag turns that off. It then routes any failure to
 * FallbackFunction. getSignal runs the main task only when type filtering is off or the request's
 * type is listed in a flag; otherwise it returns an immediate empty result.
 */
package app.media;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import async.BannerAd;
import config.FlagRegistry;
import app.utils.AdHelper;

/**
 * A {@link SignalSource} for collecting signals of the configured entries.
 */
public final class SignalCollector implements SignalSource {

    public final BackgroundExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final String name;
    public final CollectorSource collectorB;
    public final Context context;
    public final RequestSettings settings;
    public final SignalCache cache;
    public final ExecutorSource executorSource;
    public final TimeoutSource timeoutSource;

    public SignalCollector(BackgroundExecutor executor, ScheduledExecutorService scheduler, String name, CollectorSource collectorB, Context context, RequestSettings settings, SignalCache cache, ExecutorSource executorSource, TimeoutSource timeoutSource) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.name = name;
        this.collectorB = collectorB;
        this.context = context;
        this.settings = settings;
        this.cache = cache;
        this.executorSource = executorSource;
        this.timeoutSource = timeoutSource;
    }

    /**
     * Fixed identifier 32 for this source.
     */
    @Override
    public final int getCode() {
        return 32;
    }

    /**
     * Collects one signal, with a timeout unless disabled, and recovers from any failure.
     */
    public final FutureWrapper collect(String signalName, List signals, Bundle extras, boolean required, boolean preferred) {

        CollectSignalCallable task = new CollectSignalCallable(this, signalName, signals, extras, required, preferred);
        FutureWrapper ofFuture = FutureWrapper.of(FutureUtil.submit(task, executor));

        // The timeout is read as milliseconds on every call; with a value of 500, the task's
        // future is bounded at 500 ms, timed on the scheduler.
        if (!(Boolean) FlagRegistry.INSTANCE.values.get(Flags.SKIP_SIGNAL_TIMEOUT)) {
            final long longValue = (Long) FlagRegistry.INSTANCE.values.get(Flags.SIGNAL_TIMEOUT_MS);
            ofFuture = (FutureWrapper) FutureUtil.withTimeout(
                    ofFuture, longValue, TimeUnit.MILLISECONDS, scheduler
            );
        }
        // Catching Throwable sends both task errors and timeouts to FallbackFunction, built from
        // the signal name and 3, which runs on the executor.
        return FutureUtil.catching(ofFuture, Throwable.class, new FallbackFunction(signalName, 3), executor);
    }

    /**
     * Adds a collect-signal task for each entry in the request.
     */
    public final void collectAll(ArrayList futureList, Map params) {

        // Map keys are ignored: the signal name comes from each entry's value, and futures are
        // appended in the map's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {

            SignalEntry value = (SignalEntry) entry.getValue();
            String key = value.name;

            // Stays null when the request has no adapter extras or none under this name, since
            // Bundle.getBundle returns null for a missing key.
            Bundle bundle1 = null;

            Bundle bundle = settings.request.adapterExtras;
            if (bundle != null) {
                bundle1 = bundle.getBundle(key);
            }

            futureList.add(collect(key, Collections.singletonList(value.source), bundle1, value.required, value.preferred));
        }
    }

    @Override
    public final BannerAd getSignal() {
        RequestSettings settings = this.settings;
        // With filtering off, signals are always collected. Otherwise the flag is split on commas
        // and matched exactly; for example, a flag of "banner,native" admits a request labelled
        // "native", and spaces are not trimmed.
        if (!settings.filterByType || Arrays.asList(
                ((String) FlagRegistry.INSTANCE.values.get(Flags.SIGNAL_REQUEST_TYPES)).split(",")
        ).contains(
                AdHelper.toRequesterTypeLabel(AdHelper.getQueryInfoType(settings.request))
        )) {
            return FutureUtil.submit(new IndexedTask(15, this), executor);
        }
        // Skipped requests get an immediate SignalBundle with code 3, the empty JSON array string
        // "[]" and an empty Bundle.
        return FutureUtil.immediate(new SignalBundle(3, new JSONArray().toString(), new Bundle()));
    }
}
