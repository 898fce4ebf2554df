/*
 * Starts ad SDK initialization at most once, guarded by flags, and keeps a status per adapter
 * class. initialize either runs the real start-up under the instance lock or, when the start-up is
 * skipped, marks everything done and failed at once. The real start-up starts the timer, refreshes
 * settings, schedules a timeout task and listens on the future from getInitializationStatus.
 * pendingResult is the shared completion: the fallback sets it to false, and the InitTask
 * registered on it runs on executor once it completes. adStatuses is filled by recordAdapterStatus
 * and read back as copies by getAdStatuses.
 */
package app.media;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.support.AppSettings;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbkv;
import config.FlagRegistry;
import core.Services;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import async.BannerAd;

public final class AdInitializer {
    public final AdapterConfig adapterConfig;
    /**
     * Maps an adapter class name to its latest status object; put replaces by name, so each class
     * has at most one entry.
     */
    public final ConcurrentHashMap adStatuses;
    public final Executor backgroundExecutor;
    public final Context context;
    public final WeakReference contextRef;
    /**
     * Starts true; while false, initialize takes the fallback path that marks initialization
     * failed.
     */
    public boolean enabled;
    public final ListeningExecutor executor;
    public final InitTimer initTimer;
    public boolean initFailed;
    public final ScheduledExecutorService scheduler;
    public final long startTimeMs;
    public boolean initStarted;
    /**
     * Set by either path of initialize. The real path checks it twice so that concurrent callers
     * start up only once.
     */
    public boolean initialized;
    public final VersionInfoParcel versionInfo;
    public final ResultFuture pendingResult;
    public final ConsentGate consentGate;
    public final SettingsLoader settings;

    public AdInitializer(Executor backgroundExecutor, Context context, WeakReference contextRef, ListeningExecutor executor, AdapterConfig adapterConfig, ScheduledExecutorService scheduler, InitTimer initTimer, VersionInfoParcel versionInfo, SettingsLoader settings, ConsentGate consentGate) {
        this.initialized = false;
        this.initFailed = false;
        this.initStarted = false;
        this.enabled = true;
        this.adapterConfig = adapterConfig;
        this.context = context;
        this.contextRef = contextRef;
        this.executor = executor;
        this.scheduler = scheduler;
        this.backgroundExecutor = backgroundExecutor;
        this.initTimer = initTimer;
        this.versionInfo = versionInfo;
        this.settings = settings;
        this.consentGate = consentGate;
        this.pendingResult = new ResultFuture();
        this.adStatuses = new ConcurrentHashMap();
        // getClass() throws here if the shared clock is missing. The time itself comes straight
        // from SystemClock.elapsedRealtime, which counts from boot and ignores wall-clock changes.
        Services.INSTANCE.clock.getClass();
        this.startTimeMs = SystemClock.elapsedRealtime();
        // Seeds the map with the MobileAds entry as not yet initialized, so getAdStatuses is never
        // empty after construction.
        recordAdapterStatus("com.google.android.gms.ads.MobileAds", 0, "", false);
    }

    /**
     * Returns a snapshot in which each entry is rebuilt as a new object, so later
     * recordAdapterStatus calls don't change the returned list. Iterating the concurrent map
     * tolerates puts from other threads without throwing.
     */
    public final ArrayList getAdStatuses() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.adStatuses.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            zzbkv entry = (zzbkv) this.adStatuses.get(str);
            arrayList.add(new zzbkv(str, entry.t, entry.u, entry.s));
        }
        return arrayList;
    }

    public final void initialize() {
        // The real start-up needs three things: the skip flag off, a client version at least the
        // MIN_INIT_VERSION flag, and enabled. Failing any of them falls through to the fallback
        // below; for example, version 200 with a minimum of 210 goes to the fallback.
        if (!((Boolean) InitFlags.SKIP_INIT.value()).booleanValue()) {
            int clientVersion = this.versionInfo.t;
            FlagRegistry registry = FlagRegistry.INSTANCE;
            if (clientVersion >= ((Integer) registry.values.get(Flags.MIN_INIT_VERSION)).intValue() && this.enabled) {
                if (!this.initialized) {
                    // Double-checked under the instance lock so that two threads racing past the
                    // first check still start up only once.
                    synchronized (this) {
                        if (!this.initialized) {
                            this.initTimer.start();
                            this.settings.refresh();
                            // Runs InitTask variant 1 on executor once pendingResult completes.
                            this.pendingResult.callbacks.add(new InitTask(this, 1), this.executor);
                            this.initialized = true;
                            BannerAd future = getInitializationStatus();
                            // Schedules InitTask variant 0 after INIT_TIMEOUT_SECONDS; a flag
                            // value of 30 fires it 30 s later whether or not the status future has
                            // finished.
                            this.scheduler.schedule(new InitTask(this, 0), ((Long) registry.values.get(Flags.INIT_TIMEOUT_SECONDS)).longValue(), TimeUnit.SECONDS);
                            CallbackAdapter callback = new CallbackAdapter(5, this);
                            ListeningExecutor listeningExecutor = this.executor;
                            // When the status future finishes, CallbackAdapter variant 5 is
                            // invoked through CallbackRunnable on executor.
                            future.addListener(new CallbackRunnable(0, future, callback), listeningExecutor);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
        }
        // The fallback runs at most once: it marks MobileAds initialized, completes pendingResult
        // with false and sets initFailed. Later calls then return without change on either path.
        if (!this.initialized) {
            recordAdapterStatus("com.google.android.gms.ads.MobileAds", 0, "", true);
            this.pendingResult.set(Boolean.FALSE);
            this.initialized = true;
            this.initFailed = true;
        }
    }

    /**
     * A non-empty cached status string in the settings snapshot gives an already-completed future.
     * Otherwise a new future is returned, and a listener holding it is added to the current
     * settings. Null and empty strings both count as missing, as TextUtils.isEmpty treats them
     * alike.
     */
    public final synchronized BannerAd getInitializationStatus() {
        String str = Services.INSTANCE.settingsHolder.current().snapshot().cachedStatus;
        if (!TextUtils.isEmpty(str)) {
            return FutureUtils.completed(str);
        }
        ResultFuture initResult = new ResultFuture();
        AppSettings adManager = Services.INSTANCE.settingsHolder.current();
        adManager.listeners.add(new CallbackRunnable(27, this, initResult));
        return initResult;
    }

    /**
     * Overwrites any earlier status recorded for the same class name.
     */
    public final void recordAdapterStatus(String className, int statusCode, String reason, boolean isInitialized) {
        zzbkv status = new zzbkv(className, statusCode, reason, isInitialized);
        this.adStatuses.put(className, status);
    }
}
