/*
 * Runs one of twenty-four numbered jobs, or a fallback sink dispatch, chosen by an integer kind,
 * with the job's arguments held in three untyped slots. Each branch casts the slots to the types
 * it needs, so a caller must fill them with exactly those types or the cast fails at run time. The
 * jobs include view list cleanup, cookie-aware web and ad requests, tag data sends, consent
 * callbacks, backoff sleeping, cloud message acknowledgements, lifecycle replay, work tracking,
 * default event parameter storage, event policy filtering, an HTTP fetch, app instance id lookup
 * and posting results to handlers. fetchAppInstanceId is the body of kind 19, and
 * notifyUploadResult reports every outcome of kind 17 to the event service scheduler.
 */
package app.analytics.task;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzbb;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;

import media.ActionCallback;
import media.ActionSink;
import media.EventParams;

import core.AppInstanceIdListener;
import app.core.ClientConfig;
import app.core.ClientEventMessage;
import app.core.ClientEventBuilder;
import core.ConnectionLock;
import app.core.Event;
import app.core.EventHistory;
import app.core.EventMessage;
import core.EventPolicy;
import core.EventPolicyException;
import app.core.RecordBuilder;

import app.measurement.AppContext;
import measurement.AppInstanceService;
import app.measurement.AppLogger;
import app.measurement.CallbackTask;
import measurement.ConfigStore;
import measurement.ConsentType;
import measurement.EventService;
import measurement.EventUtils;
import app.measurement.HttpBodyReader;
import measurement.JobService;
import app.measurement.LogTag;
import measurement.MeasurementHelper;
import measurement.MeasurementService;
import measurement.MessageTask;
import app.measurement.ObjectUtils;
import measurement.ParamsHelper;
import measurement.Storage;
import app.measurement.TaskScheduler;

import cookies.CookieUtils;
import app.gallery.actions.ActionHandler;
import app.gallery2.MultiTypeHandler;
import app.dispatch2.ActionDispatcher;
import sync.CountDownCallback;
import app.media2.ResourceHolder;
import app.media3.MultiHost;
import ui.QueueHolder;
import app.ui.ViewDelegate;

import consent.ConsentForm;
import consent.ConsentFormHolder;
import consent.ConsentManager;
import consent.ConsentManagerHolder;
import consent.ConsentProvider;
import consent.ConsentResult;
import consent.MainHandler;
import consent.Provider;

import globals.Globals;
import web.ActionCallable;
import web.CacheEntry;
import web.RequestCache;
import callbacks.LoadCallback;
import web.WebRequest;
import adrequest.AdRequestParams;
import app.media.AdLoaderTask;
import layout.LayoutCallback;
import views.ListJoiner;
import forms.FormSource;
import forms.ViewFinder;
import binding.DialogProgressBinding;
import tasks.BackActionTask;
import interaction.UiAction;
import limits.RateLimiter;
import metrics.Measurement;
import async.Sample;
import async.Task;
import messaging.DirectExecutor;
import messaging.MessageClient;
import messaging.MessageRequest;
import lifecycle.LifecycleState;
import work.WorkSpec;
import tracking.TrackerHolder;
import logging.LogSink;
import collection.ConfigMap;
import concurrent.ResultConsumer;
import concurrent.ResultProducer;
import sinks.SinkHolder;
import state.ActionState;
import payload.ConsentPayload;
import common.Preconditions;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several jobs, selected by {@code taskId}.
 * The primary, secondary and tertiary slots carry the arguments of that job.
 */
public final class AnalyticsTask implements Runnable {

    /**
     * Set once at construction and read only by run. Values 0 to 23 have their own branch, and any
     * other value reaches the sink dispatch in the default branch.
     */
    public final int taskId;

    /**
     * Argument slots whose types depend on taskId. For kind 17, primary is the HttpBodyReader,
     * secondary the URL and tertiary the dispatcher. The slots are public and not final, so they
     * can be assigned after construction but must be assigned before run.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves all three slots null, so they must be assigned before run, because each branch casts
     * and dereferences at least one of them.
     */
    public AnalyticsTask(final int taskId) {
        this.taskId = taskId;
    }

    /**
     * Takes the slots in primary, secondary, tertiary order.
     */
    public AnalyticsTask(final Object primary, final Object secondary, final Object tertiary, final int taskId) {
        this.taskId = taskId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Takes the same slots in secondary, tertiary, primary order, so the same three arguments
     * passed here and to the four-argument constructor land in different slots; the boolean only
     * selects this overload.
     */
    public AnalyticsTask(final Object secondary, final Object tertiary, final Object primary, final int taskId, final boolean unused) {
        this.taskId = taskId;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    /**
     * Builds kind 17 directly. The URL object, not the url string, goes into secondary and is what
     * the branch opens later; the string is passed to Preconditions.checkNotEmpty but is not
     * stored.
     */
    public AnalyticsTask(final HttpBodyReader reader, final String url, final URL connection, final ActionDispatcher dispatcher) {
        this.taskId = 17;
        this.primary = reader;
        Preconditions.checkNotEmpty(url);
        this.secondary = connection;
        this.tertiary = dispatcher;
    }

    /**
     * Dispatches on taskId; each branch ends with its own return, so no branch falls through to
     * the next.
     */
    @Override
    public final void run() {
        switch (taskId) {
            // Removes the entry only if it is still in the list, then reports completion for its
            // key with the fragment's current view. A second run with the same entry finds it gone
            // and does nothing, so completion is reported once per removal.
            case 0: {
                final ArrayList cxt = (ArrayList) secondary;
                final ViewEntry viewEntry = (ViewEntry) tertiary;
                if (cxt.contains(viewEntry)) {
                    cxt.remove(viewEntry);
                    ((ListRefreshTask) primary).getClass();
                    final View view = viewEntry.fragment.getView();
                    ListJoiner.handleCompletion(viewEntry.key, view);
                    return;
                }
                return;
            }

            // Hands the view and its container frame, unchanged, to the layout callback in
            // primary.
            case 1: {
                final View view = (View) secondary;
                final FrameLayout frameLayout = (FrameLayout) tertiary;
                ((LayoutCallback) primary).provideLayout(view, frameLayout);
                return;
            }

            // Serves a request from a cache keyed by whether the target WebView accepts
            // third-party cookies. A fresh entry answers at once; otherwise the request waits in a
            // per-key pending list.
            case 2: {
                final RequestCache requestCache = (RequestCache) secondary;
                requestCache.getClass();
                final Object obj = tertiary;
                boolean acceptThirdParty;
                // Anything in tertiary other than a WebView, including null, uses the false key,
                // and so does a missing cookie manager.
                if (!(obj instanceof WebView)) {
                    acceptThirdParty = false;
                } else {
                    Globals.instance.webViewFactory.getClass();
                    final CookieManager newCookieManager = CookieUtils.getCookieManager();
                    acceptThirdParty = ((newCookieManager != null) && newCookieManager.acceptThirdPartyCookies((WebView) obj));
                }

                final Boolean b = acceptThirdParty;
                final CacheEntry entry = (CacheEntry) requestCache.entries.get(b);
                final Pair request = (Pair) primary;
                if (entry != null) {
                    final Globals instance = Globals.instance;
                    instance.clock.getClass();
                    // Freshness is strict: an entry whose expiresAt equals the current millisecond
                    // counts as expired. For example, expiresAt 1000 at time 1000 queues the
                    // request. An expired entry is not removed here.
                    if (entry.expiresAt > System.currentTimeMillis()) {
                        requestCache.dispatch(entry, request, true);
                        return;
                    }
                }

                // Lists are created lazily per key, so the first miss for true or false creates
                // the list and later misses append in arrival order; this branch never drains
                // them.
                List list = (List) requestCache.pending.get(b);
                if (list == null) {
                    list = new ArrayList<>();
                    requestCache.pending.put(b, list);
                }
                list.add(request);
                return;
            }

            // Writes into the ad bundle whether the request's WebView accepts third-party cookies,
            // then starts a load through ActionHandler with that bundle and the callback from
            // primary.
            case 3: {
                final WebRequest webRequest = (WebRequest) secondary;
                webRequest.getClass();
                Globals.instance.webViewFactory.getClass();
                final CookieManager newCookieManager2 = CookieUtils.getCookieManager();
                boolean acceptThirdParty2;
                // With no cookie manager the flag is written as false rather than left out, so the
                // bundle always carries the accept_3p_cookie key.
                if (newCookieManager2 == null) {
                    acceptThirdParty2 = false;
                } else {
                    acceptThirdParty2 = newCookieManager2.acceptThirdPartyCookies(webRequest.webView);
                }

                final Bundle adMobBundle = (Bundle) tertiary;
                adMobBundle.putBoolean("accept_3p_cookie", acceptThirdParty2);
                final ViewDelegate newDelegate = new ViewDelegate(4);
                newDelegate.setAdMobBundle(adMobBundle);
                ActionHandler.startLoad(webRequest.context, new AdRequestParams(newDelegate), (LoadCallback) primary);
                return;
            }

            // Sends one data layer built from a copy of the tag manager's base params, so those
            // params are unchanged across sends.
            case 4: {
                final EventParams tagManager = (EventParams) secondary;
                tagManager.getClass();
                final ConcurrentHashMap dataLayer = new ConcurrentHashMap(tagManager.params);
                final String action = (String) tertiary;
                // The action from tertiary is added only when it is non-empty, and a later pair
                // whose first element is "action" can still overwrite it.
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    dataLayer.put("action", action);
                }
                // Pairs with an empty or null key or value are skipped. Later pairs replace
                // earlier ones with the same key, so ("a","1") followed by ("a","2") sends a=2.
                for (int x = 0; x < ((Pair[]) primary).length; x++) {
                    final Pair pair = ((Pair[]) primary)[x];
                    final String first = (String) pair.first;
                    final String second = (String) pair.second;
                    if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                        dataLayer.put(first, second);
                    }
                }
                // Every send from this kind passes false as the second argument.
                tagManager.send(dataLayer, false);
                return;
            }

            // Builds a new loader on each run, with the context from secondary and the request
            // taken from the params in tertiary.
            case 5: {
                // ActionHandler.startLoad queues this kind with the request params and load callback.
                new AdLoaderTask(0, (Context) secondary, ((AdRequestParams) tertiary).request).load((LoadCallback) primary);
                return;
            }

            // Offers an action and its JSON payload to each consent provider in turn, running each
            // call on that provider's own executor and blocking on its answer. The action is
            // lowercased with the default locale.
            case 6: {
                final String s = (String) secondary;
                if (!TextUtils.isEmpty(s)) {
                    final String lowerCase = s.toLowerCase();
                    final String consentString = (String) tertiary;
                    JSONObject json = new JSONObject();
                    // A null or empty payload becomes an empty JSON object. An unparsable payload
                    // ends the job before any provider is asked.
                    if (!TextUtils.isEmpty(consentString)) {
                        try {
                            json = new JSONObject(consentString);
                        }
                        catch (JSONException ex) {
                            return;
                        }
                    }
                    final String string = json.toString();
                    // Stops at the first provider that reports it handled the action.
                    for (int i = 0; i < ((ConsentProvider[]) primary).length; i++) {
                        final ConsentProvider consentProvider = ((ConsentProvider[]) primary)[i];
                        final FutureTask futureTask = new FutureTask(new ActionCallable(consentProvider, lowerCase, json, 4));
                        consentProvider.getExecutor().execute(futureTask);
                        try {
                            // A false answer, a provider exception or an interrupted wait all
                            // count as not handled, and the next provider is tried. If no provider
                            // returns true, the loop simply ends.
                            if ((Boolean) futureTask.get()) {
                                return;
                            }
                        }
                        catch (ExecutionException ex2) {
                            ex2.getCause();
                        }
                        catch (InterruptedException ex3) {}
                    }
                    return;
                }
                return;
            }

            // Posts the consent payload to the manager's handler first, so that post happens even
            // when the state in primary is 2 and nothing else follows.
            case 7: {
                final ConsentManager consentManager = (ConsentManager) secondary;
                consentManager.getClass();
                final ConsentPayload payload = (ConsentPayload) tertiary;
                final ConsentRunnable consentRunnable = new ConsentRunnable(25, payload);
                ((Handler) consentManager.appContext).post(consentRunnable);
                if (((ActionState) primary).state == 2) {
                    return;
                }
                // The form comes from a reference whose get may return null; in that case no
                // dialog objects are built.
                final ConsentFormHolder formHolder = (ConsentFormHolder) consentManager.consentFormHolder;
                final ConsentForm consentForm = (ConsentForm) formHolder.viewRef.get();
                if (consentForm != null) {
                    // Builds a fresh object graph from the manager produced by the holder's
                    // factory. It consists of two progress bindings with kinds 4 and 3, a host
                    // wrapping the first binding, and a delegate that yields the result.
                    final ConsentManagerHolder managerHolder = (ConsentManagerHolder) formHolder.factory.create();
                    managerHolder.getClass();
                    final ConsentManager manager = managerHolder.manager;
                    final FormSource formSource = (FormSource) manager.appContext;
                    final Provider provider = Provider.of(new BackActionTask(3, formSource));
                    final FormSource formForView = new FormSource(consentForm);
                    final ViewDelegate delegate = new ViewDelegate(2, false);
                    final FormSource appContext = (FormSource) manager.appContext;
                    final Provider executor = (Provider) manager.executor;
                    final MultiHost helper = (MultiHost) manager.helper;
                    final Provider timingState = (Provider) manager.timingState;
                    final DialogProgressBinding binding = new DialogProgressBinding(appContext, provider, executor, helper, delegate, timingState, 4);
                    final MultiHost host = new MultiHost(24, provider, binding);
                    final Provider handler = (Provider) manager.handler;
                    final Provider provider2 = Provider.of(new DialogProgressBinding(appContext, handler, provider, timingState, formForView, host, 3));
                    // The check requires the delegate's slot to be empty before provider2 is
                    // stored; a filled slot throws IllegalStateException instead of being
                    // replaced.
                    if ((Provider) delegate.delegate != null) {
                        throw new IllegalStateException();
                    }
                    delegate.delegate = provider2;
                    final ConsentResult result = (ConsentResult) delegate.createInstance();
                    // The result is flagged for dismissal before it is posted, so the main-thread
                    // action of kind 14 receives it with the flag already set.
                    result.shouldDismiss = true;
                    MainHandler.handler.post(new UiAction(14, formHolder, result));
                    return;
                }
                return;
            }

            // Records the sample, resets the limiter's counter, then sleeps this thread for an
            // exponential backoff delay.
            case 8: {
                final RateLimiter limiter = (RateLimiter) primary;
                final Measurement measurement = (Measurement) secondary;
                final Sample sample = (Sample) tertiary;
                limiter.record(measurement, sample);
                ((AtomicInteger) limiter.stats.counter).set(0);
                // Base interval in milliseconds per allowed call: a perMinute of 6 gives 60000 / 6
                // = 10000 ms. A perMinute of 0 gives an infinite interval, which the cap below
                // turns into a one-hour sleep when the power term is positive.
                final double n = 60000.0 / limiter.perMinute;
                final double exp = limiter.jitter();
                // Backoff delay in milliseconds, capped at one hour.
                final double min = Math.min(3600000.0, Math.pow(limiter.base, exp) * n);
                String.format(Locale.US, "%.2f", min / 1000.0);
                final String label = measurement.label;
                try {
                    // The delay is truncated to whole milliseconds. An interrupt ends the sleep
                    // early, and the job then returns.
                    Thread.sleep((long) min);
                }
                catch (InterruptedException ex4) {}
                return;
            }

            // Acknowledges a cloud message through the message client. Once the resulting task
            // completes, the listener counts down the latch in primary.
            case 9: {
                final CloudMessage fcmMessage = (CloudMessage) tertiary;
                final Intent intent = fcmMessage.r;
                final String stringExtra = intent.getStringExtra("google.message_id");
                Integer productId = null;
                Task task;
                // The id is read from google.message_id, falling back to message_id. With neither
                // present an already completed task is used, so the latch is still counted down.
                if (TextUtils.isEmpty((stringExtra == null) ? intent.getStringExtra("message_id") : stringExtra)) {
                    task = ViewFinder.completedTask(null);
                }
                else {
                    final Bundle data = new Bundle();
                    final Intent intent2 = fcmMessage.r;
                    final String stringExtra2 = intent2.getStringExtra("google.message_id");
                    data.putString("google.message_id", (stringExtra2 == null) ? intent2.getStringExtra("message_id") : stringExtra2);
                    final Intent intent3 = fcmMessage.r;
                    // The product id is sent only when the intent carries that extra, so the 0
                    // default of getIntExtra is never sent for a missing extra.
                    if (intent3.hasExtra("google.product_id")) {
                        productId = intent3.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        data.putInt("google.product_id", (int) productId);
                    }
                    data.putBoolean("supports_message_handled", true);
                    final MessageClient client = MessageClient.get((Context) secondary);
                    int requestId;
                    // The counter is read and advanced under the client's monitor, so concurrent
                    // acknowledgements get distinct request ids.
                    synchronized (client) {
                        requestId = client.requestCounter++;
                    }
                    task = client.enqueue(new MessageRequest(requestId, 2, data, 0));
                }
                task.addListener(DirectExecutor.DIRECT, new CountDownCallback((CountDownLatch) primary));
                return;
            }

            // Replays lifecycle calls on a callback up to the stage recorded in primary. Any stage
            // above 0 calls c with the saved bundle stored under the key in tertiary, and stages
            // 2, 3 and 4 add f, d and g in that order. For example, stage 3 calls c, f and d but
            // not g.
            case 10: {
                final LifecycleState state = (LifecycleState) primary;
                final int stage = state.stage;
                final LifecycleCallback lifecycleCallback = (LifecycleCallback) secondary;
                if (stage > 0) {
                    // Without saved state, c receives null rather than an empty bundle.
                    final Bundle savedState = state.savedState;
                    lifecycleCallback.c((savedState != null) ? savedState.getBundle((String) tertiary) : null);
                }
                // state.stage is read again for each check instead of reusing the local copy, so a
                // stage raised during an earlier call can enable the later calls.
                if (state.stage >= 2) {
                    lifecycleCallback.f();
                }
                if (state.stage >= 3) {
                    lifecycleCallback.d();
                }
                if (state.stage >= 4) {
                    lifecycleCallback.g();
                }
                return;
            }

            // Loads the work spec for the id in tertiary and, if it exists and is valid, adds it
            // to the tracker.
            case 11: {
                final WorkSpec workSpec = ((WorkDatabase) secondary).o().getWorkSpec((String) tertiary);
                if (workSpec != null && workSpec.isValid()) {
                    // The map, the list and the change callback are all handled under the
                    // tracker's lock, so the callback runs while the lock is held and receives the
                    // live list. A second run for the same id replaces the map entry but appends
                    // the spec to the list again.
                    synchronized (((TrackerHolder) primary).lock) {
                        ((TrackerHolder) primary).map.put((String) tertiary, workSpec);
                        ((TrackerHolder) primary).list.add(workSpec);
                        final TrackerHolder trackerHolder = (TrackerHolder) primary;
                        trackerHolder.callback.onChanged(trackerHolder.list);
                    }
                }
                return;
            }

            // Stores default event parameters for the app id in tertiary. The bundle in primary is
            // cleaned, encoded as one message with an entry per parameter, and written as a row of
            // the default_event_params table.
            case 12: {
                final EventService eventService = (EventService) secondary;
                final Storage storage = eventService.helper.storage;
                MeasurementHelper.checkNotNull(storage);
                // Storage must be started and ready before its database and logger are used below.
                storage.ensureStarted();
                storage.ensureReady();
                final String appId = (String) tertiary;
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                final Bundle bundle = (Bundle) primary;
                final AppContext context = (AppContext) storage.context;
                zzbb params;
                // A null or empty bundle still stores a message, one with no parameters, rather
                // than being skipped.
                if (bundle != null && !bundle.isEmpty()) {
                    // Works on a copy so the caller's bundle is not modified. Removing through the
                    // iterator keeps the walk over the key set valid while entries are dropped.
                    final Bundle bundle2 = new Bundle(bundle);
                    final Iterator<String> iterator = bundle2.keySet().iterator();
                    while (iterator.hasNext()) {
                        final String key = iterator.next();
                        if (key == null) {
                            final AppLogger logger = context.logger;
                            AppContext.ensureNotNull(logger);
                            logger.errorLogger.log("Param name can't be null");
                            iterator.remove();
                            continue;
                        }
                        final ParamsHelper paramsHelper = context.params;
                        AppContext.ensureCreated(paramsHelper);
                        final Object value = paramsHelper.normalizeParamValue(bundle2.get(key), key);
                        // A value that normalizes to null is dropped with a verbose log; any other
                        // value replaces the original under the same key.
                        if (value == null) {
                            final AppLogger logger = context.logger;
                            AppContext.ensureNotNull(logger);
                            final String formatName = context.nameFormatter.formatName(key);
                            logger.verboseLogger.log(formatName, "Param value can't be null");
                            iterator.remove();
                            continue;
                        }
                        final ParamsHelper paramsHelper2 = context.params;
                        AppContext.ensureCreated(paramsHelper2);
                        paramsHelper2.putParam(bundle2, key, value);
                    }
                    params = new zzbb(bundle2);
                }
                else {
                    params = new zzbb(new Bundle());
                }
                final EventUtils dataSerializer = storage.getEventUtils();
                final ClientEventBuilder builder = ClientEventMessage.newBuilder();
                builder.ensureMutable();
                // The stored message always carries a duration of 0.
                ClientEventMessage.setDurationMillis(0L, (ClientEventMessage) builder.message);
                final BaseBundle paramBundle = params.r;
                // Each remaining parameter becomes one named entry, in key set order, with its
                // value encoded by EventUtils.addParam.
                for (final String name : paramBundle.keySet()) {
                    final RecordBuilder builder2 = EventMessage.newBuilder();
                    builder2.setName(name);
                    final Object paramValue = paramBundle.get(name);
                    Preconditions.checkNotNull(paramValue);
                    dataSerializer.addParam(builder2, paramValue);
                    builder.addEvent(builder2);
                }
                final byte[] byteArray = ((ClientEventMessage) builder.build()).toByteArray();
                final AppLogger logger2 = storage.getLogger();
                final String tag = context.nameFormatter.formatTag(appId);
                final Integer dataSize = byteArray.length;
                logger2.infoLogger.log(tag, dataSize, "Saving default event parameters, appId, data size");
                final ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", byteArray);
                try {
                    // A result of -1 means the insert failed and is logged. An SQLiteException is
                    // also logged rather than propagated, so the job ends normally either way.
                    if (storage.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        final AppLogger logger3 = storage.getLogger();
                        final LogTag tag2 = AppLogger.tagFor(appId);
                        logger3.errorLogger.log(tag2, "Failed to insert default event parameters (got -1). appId");
                    }
                }
                catch (SQLiteException e) {
                    final AppLogger logger4 = storage.getLogger();
                    final LogTag tag3 = AppLogger.tagFor(appId);
                    logger4.errorLogger.log(tag3, e, "Error storing default event parameters. appId");
                }
                return;
            }

            // Initializes the helper first. The event then goes to registerEvent when event.t.L()
            // is null and to processEvent otherwise, with the app info from tertiary either way.
            case 13: {
                final EventService eventService3 = (EventService) primary;
                eventService3.helper.ensureInitialized();
                final zzad event = (zzad) secondary;
                if (event.t.L() == null) {
                    eventService3.helper.registerEvent(event, (zzo) tertiary);
                }
                else {
                    eventService3.helper.processEvent(event, (zzo) tertiary);
                }
                return;
            }

            // Initializes the helper first, then stores the event from secondary under the string
            // in tertiary.
            case 14: {
                final EventService measurementService2 = (EventService) primary;
                measurementService2.helper.ensureInitialized();
                measurementService2.helper.storeEvent((zzbg) secondary, (String) tertiary);
                return;
            }

            // Dispatches an event, possibly rewritten by the app's event policy, followed by any
            // events the policy created.
            case 15: {
                final EventService measurementService = (EventService) primary;
                measurementService.getClass();
                zzbg event2 = (zzbg) secondary;
                final MeasurementHelper measurementHelper = measurementService.helper;
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // renamed _cmpx, keeping its parameters and other fields. The rename happens
                // first, so the policy below sees the renamed event.
                if ("_cmp".equals(event2.r)) {
                    final zzbb campaignParams = event2.s;
                    if (campaignParams != null && campaignParams.r.size() != 0) {
                        final String string2 = campaignParams.r.getString("_cis");
                        if ("referrer broadcast".equals(string2) || "referrer API".equals(string2)) {
                            final AppLogger appLogger3 = measurementHelper.getAppLogger();
                            final String string3 = event2.toString();
                            appLogger3.debugLogger.log(string3, "Event has been filtered ");
                            event2 = new zzbg("_cmpx", event2.s, event2.t, event2.u);
                        }
                    }
                }
                final String eventName = event2.r;
                final ConfigStore configStore = measurementHelper.configStore;
                final EventUtils eventUtils = measurementHelper.eventUtils;
                MeasurementHelper.checkNotNull(configStore);
                final zzo appInfo = (zzo) tertiary;
                final String appId = appInfo.r;
                // An empty app id, a missing config, or a config with no items sends the event
                // unchanged.
                if (!TextUtils.isEmpty(appId)) {
                    final ConfigMap configs = configStore.configs;
                    EventPolicy policy = null;
                    final ClientConfig config = (ClientConfig) configs.getOrDefault(appId, null);
                    if (config != null && config.getItemCount() != 0) {
                        final LogSink infoLogger = measurementHelper.getAppLogger().infoLogger;
                        final String configAppId = appInfo.r;
                        infoLogger.log(configAppId, "EES config found for");
                        final ConfigStore configStore2 = measurementHelper.configStore;
                        MeasurementHelper.checkNotNull(configStore2);
                        if (!TextUtils.isEmpty(configAppId)) {
                            policy = (EventPolicy) configStore2.policies.get(configAppId);
                        }
                        // A config without a loaded policy for the same app id also sends the
                        // event unchanged.
                        if (policy == null) {
                            measurementHelper.getAppLogger().infoLogger.log(configAppId, "EES not loaded for");
                            measurementService.dispatchEvent(event2, appInfo);
                            return;
                        }
                        boolean applied;
                        try {
                            MeasurementHelper.checkNotNull(eventUtils);
                            final HashMap<String, Object> paramMap = EventUtils.toParamMap(event2.s.M(), true);
                            // The event name is mapped through the source and target name tables
                            // when a mapping exists; otherwise the original name is used.
                            final String mappedName = ObjectUtils.resolveName(eventName, ObjectUtils.SOURCE_NAMES, ObjectUtils.TARGET_NAMES);
                            final String name = (mappedName == null) ? eventName : mappedName;
                            applied = policy.apply(new Event(name, event2.u, paramMap));
                        }
                        catch (EventPolicyException e) {
                            final AppLogger appLogger4 = measurementHelper.getAppLogger();
                            final String errorAppId = appInfo.s;
                            appLogger4.errorLogger.log(errorAppId, eventName, "EES error. appId, eventName");
                            applied = false;
                        }
                        if (!applied) {
                            measurementHelper.getAppLogger().infoLogger.log(eventName, "EES was not applied to event");
                            measurementService.dispatchEvent(event2, appInfo);
                            return;
                        }
                        final EventHistory history = policy.history;
                        // If the policy changed the event, the edited version from
                        // history.previous is dispatched in place of the original; otherwise the
                        // original is sent. Either way, exactly one copy of the main event goes
                        // out.
                        if (!history.previous.equals(history.event)) {
                            measurementHelper.getAppLogger().infoLogger.log(eventName, "EES edited event");
                            MeasurementHelper.checkNotNull(eventUtils);
                            measurementService.dispatchEvent(EventUtils.toMeasurement(history.previous), appInfo);
                        }
                        else {
                            measurementService.dispatchEvent(event2, appInfo);
                        }
                        // Events the policy created follow the main event, with one dispatch each
                        // in list order.
                        if (!policy.history.history.isEmpty()) {
                            for (final Event createdEvent : (ArrayList<Event>) history.history) {
                                final AppLogger appLogger5 = measurementHelper.getAppLogger();
                                final String name2 = createdEvent.name;
                                appLogger5.infoLogger.log(name2, "EES logging created event");
                                MeasurementHelper.checkNotNull(eventUtils);
                                measurementService.dispatchEvent(EventUtils.toMeasurement(createdEvent), appInfo);
                            }
                        }
                        return;
                    }
                }
                measurementService.dispatchEvent(event2, appInfo);
                return;
            }

            // Initializes the helper first. The property in secondary goes to registerProperty,
            // passing its s field, when L() is null, and to processProperty otherwise.
            case 16: {
                final EventService measurementService4 = (EventService) primary;
                measurementService4.helper.ensureInitialized();
                if (((zznc) secondary).L() == null) {
                    measurementService4.helper.registerProperty(((zznc) secondary).s, (zzo) tertiary);
                }
                else {
                    measurementService4.helper.processProperty((zznc) secondary, (zzo) tertiary);
                }
                return;
            }

            // Fetches the URL in secondary once and reports the outcome through notifyUploadResult
            // on every path. Success passes the body, an IOException passes the exception, and any
            // other throwable passes nulls before being rethrown.
            case 17: {
                final TaskScheduler scheduler = ((AppContext) ((HttpBodyReader) primary).context).scheduler;
                AppContext.ensureNotNull(scheduler);
                // The scheduler is started before the network call.
                scheduler.start();
                // responseCode stays 0 and headerFields stays null when the failure happens before
                // a response, for example when the URL does not open an HTTP connection.
                int responseCode = 0;
                Map<String, List<String>> headerFields = null;
                HttpURLConnection connection = null;
                final byte[] readBody;
                try {
                    final URL url = (URL) secondary;
                    // Acquires and releases the connection lock before connecting.
                    synchronized (ConnectionLock.class) {
                    }
                    final URLConnection connection2 = url.openConnection();
                    if (!(connection2 instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    connection = (HttpURLConnection) connection2;
                    connection.setDefaultUseCaches(false);
                    // Connecting waits up to 60 s and each read up to 61 s. Redirects are not
                    // followed, so a 3xx code is reported as received.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(61000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    responseCode = connection.getResponseCode();
                    headerFields = connection.getHeaderFields();
                    // The body is read after the status and headers. The connection is
                    // disconnected on each path before notifyUploadResult is called.
                    readBody = HttpBodyReader.readBody(connection);
                }
                catch (IOException e) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    notifyUploadResult(responseCode, e, null, headerFields);
                    return;
                }
                catch (Throwable throwable) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    notifyUploadResult(responseCode, null, null, headerFields);
                    throw throwable;
                }
                connection.disconnect();
                notifyUploadResult(responseCode, null, readBody, headerFields);
                return;
            }

            // Looks up the app instance id only when analytics storage consent is granted, then
            // stores it. The finally block always delivers the result to the listener in tertiary
            // through the service's callbacks.
            case 18: {
                final zzo appInfo = (zzo) secondary;
                final AppInstanceIdListener listener = (AppInstanceIdListener) tertiary;
                final MeasurementService appMeasurementDynamiteService = (MeasurementService) primary;
                String appInstanceId = null;
                try {
                    if (appMeasurementDynamiteService.getSettingsManager().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        final AppInstanceService appInstanceService = appMeasurementDynamiteService.appInstanceService;
                        // Returning here still runs the finally block, so the listener gets null
                        // when the service is missing.
                        if (appInstanceService == null) {
                            appMeasurementDynamiteService.getLogger().errorLogger.log("Failed to get app instance id");
                            return;
                        }
                        appInstanceId = appInstanceService.getAppInstanceId(appInfo);
                        // A null id is not stored, but resetAppInstance runs whether or not an id
                        // was returned.
                        if (appInstanceId != null) {
                            appMeasurementDynamiteService.getUserStore().setAppInstanceId(appInstanceId);
                            appMeasurementDynamiteService.getSettingsManager().appInstanceIdStore.set(appInstanceId);
                        }
                        appMeasurementDynamiteService.resetAppInstance();
                        return;
                    }
                    // With consent denied, the stored ids are cleared and the listener receives
                    // null.
                    appMeasurementDynamiteService.getLogger().warningLogger.log("Analytics storage consent denied; will not get app instance id");
                    appMeasurementDynamiteService.getUserStore().setAppInstanceId(null);
                    appMeasurementDynamiteService.getSettingsManager().appInstanceIdStore.set(null);
                }
                catch (RemoteException ex10) {
                    // After a RemoteException the listener receives whatever appInstanceId holds,
                    // which is null when the lookup itself threw.
                    appMeasurementDynamiteService.getLogger().errorLogger.log(ex10, "Failed to get app instance id");
                }
                finally {
                    appMeasurementDynamiteService.getCallbacks().deliverResult(appInstanceId, listener);
                }
                return;
            }

            // Runs the same lookup as kind 18, but places the result in an AtomicReference for a
            // waiting thread instead of delivering it to a listener.
            case 19:
                fetchAppInstanceId();
                return;

            // Forwards the bundle in tertiary and the app info to the service. A missing service
            // or a RemoteException is only logged, and the bundle is not resent here.
            case 20: {
                final zzo appInfo = (zzo) secondary;
                final MeasurementService measurementService5 = (MeasurementService) primary;
                final AppInstanceService serviceProxy = measurementService5.appInstanceService;
                if (serviceProxy == null) {
                    measurementService5.getLogger().errorLogger.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    serviceProxy.sendDefaultParams((Bundle) tertiary, appInfo);
                    return;
                }
                catch (RemoteException ex) {
                    measurementService5.getLogger().errorLogger.log(ex, "Failed to send default event parameters to service");
                    return;
                }
            }

            // Logs that the last upload request was processed, then finishes the job whose
            // parameters are in primary. The job service is the target held by the handler in
            // secondary.
            case 21: {
                final MultiTypeHandler appMeasurementJobServiceDelegateImpl = (MultiTypeHandler) secondary;
                ((AppLogger) tertiary).infoLogger.log("AppMeasurementJobService processed last upload request.");
                ((JobService) (Service) appMeasurementJobServiceDelegateImpl.target).finishJob((JobParameters) primary);
                return;
            }

            // Queues the resource holder from primary under the string key in tertiary.
            case 22:
                ((QueueHolder) secondary).queue.enqueue((String) tertiary, (ResourceHolder) primary);
                return;

            // Runs the producer on this thread and posts its result to the consumer through the
            // handler in primary. A producer exception leaves the result null, so a CallbackTask
            // is posted either way.
            case 23: {
                Object call = null;
                try {
                    call = ((ResultProducer) secondary).call();
                }
                catch (Exception ex8) {}
                ((Handler) primary).post(new CallbackTask(12, (ResultConsumer) tertiary, call));
                return;
            }

            // Any taskId without its own branch, such as 24, forwards the map in primary to the
            // sink under the name in tertiary. With no sink set, the call is skipped.
            default: {
                final SinkHolder sinkHolder = (SinkHolder) secondary;
                final ActionCallback callback = (ActionSink) sinkHolder.sink;
                if (callback != null) {
                    callback.dispatch((String) tertiary, (HashMap) primary);
                }
                return;
            }
        }
    }

    /**
     * Body of kind 19. It runs while holding the monitor of the AtomicReference in secondary, so a
     * thread waiting on that monitor wakes only after the id or null has been stored.
     */
    private void fetchAppInstanceId() {
        final AtomicReference reference = (AtomicReference) this.secondary;
        synchronized (reference) {
            final MeasurementService appMeasurementDynamiteService = (MeasurementService) this.primary;
            try {
                if (appMeasurementDynamiteService.getSettingsManager().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    final AppInstanceService appInstanceService = appMeasurementDynamiteService.appInstanceService;
                    // Returning here leaves the reference unchanged, but the finally block still
                    // runs and notifies the waiter.
                    if (appInstanceService == null) {
                        appMeasurementDynamiteService.getLogger().errorLogger.log("Failed to get app instance id");
                        return;
                    }
                    final zzo appInfo = (zzo) this.tertiary;
                    // The id is stored in the reference before the user store and settings are
                    // updated, all under the same monitor.
                    reference.set(appInstanceService.getAppInstanceId(appInfo));
                    final String str = (String) reference.get();
                    if (str != null) {
                        appMeasurementDynamiteService.getUserStore().setAppInstanceId(str);
                        appMeasurementDynamiteService.getSettingsManager().appInstanceIdStore.set(str);
                    }
                    appMeasurementDynamiteService.resetAppInstance();
                    return;
                }
                appMeasurementDynamiteService.getLogger().warningLogger.log("Analytics storage consent denied; will not get app instance id");
                appMeasurementDynamiteService.getUserStore().setAppInstanceId(null);
                appMeasurementDynamiteService.getSettingsManager().appInstanceIdStore.set(null);
                // Denied consent stores null, so the waiter reads null.
                reference.set(null);
            }
            catch (RemoteException ex) {
                // After a RemoteException the reference keeps its earlier value.
                appMeasurementDynamiteService.getLogger().errorLogger.log(ex, "Failed to get app instance id");
            }
            finally {
                // Wakes the thread waiting for the id.
                reference.notify();
            }
        }
    }

    /**
     * Wraps the upload outcome in a MessageTask of kind 0, with this task as its owner, and hands
     * it to the scheduler returned by the reader's getEventService.
     */
    public void notifyUploadResult(int statusCode, IOException error, byte[] body, Map map) {
        final TaskScheduler scheduler = ((HttpBodyReader) primary).getEventService();
        final MessageTask task = new MessageTask(0);
        task.owner = this;
        task.statusCode = statusCode;
        task.error = error;
        task.body = body;
        scheduler.dispatchTask(task);
    }
}
