/*
 * Implements many callback and service interfaces in one class, and each call branches on the
 * integer kind fixed at construction and casts payload to the object that branch needs. The
 * constructors set up payload for their kind: a parse buffer, a byte-buffer pool, a byte-buffer
 * slice, a remote ad or a list of images. The largest paths are a blocking HTTP request with
 * conditional cache headers and one retry, a parser for WebVTT cue boxes inside MP4, and a
 * pause/restore pair that saves the remaining refresh and retry delays and schedules them again
 * later. Other methods forward results, errors and events to whatever payload holds, or wake
 * threads waiting on a service connection lock. Nothing checks kind before casting, so each method
 * must only be called on an instance whose payload has the type that method expects.
 */
package app.media;

import callback.ResultCallback;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.gms.ads.formats.MediaView;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.AdServices;
import app.ads.TimerControl;
import app.connection.BaseClient;
import app.connection.ErrorLogger;
import app.dynamic.BinderWrapper;
import app.engine.EngineHandle;
import app.events.AdEvent;
import app.flags.FlagRuntime;
import app.http.RawResponse;
import app.io.PooledOutputStream;
import app.load.LoadResult;
import app.retry.RetryState;
import app.subtitle.CueSink;
import app.support.AdLog;
import app.support.UiThread;
import app.tasks.TrackedTask;
import app.text.CueParser;
import app.webvtt.CueInfoBuilder;

/**
 * Multipurpose callback whose behaviour is selected by {@code kind}; {@code payload} holds the
 * kind-specific target object.
 */
public class WorkerAdapter
        implements SessionState, RequestNetwork, DigestSource, ErrorLogger, Action, CueParser, RendererSource,
        ResultCallback, MediaViewListener, TimerControl {

    public static WorkerAdapter sharedInstance;
    /**
     * Picks the branch taken by onResult, onError, dispatchCall and accept, and which payload the
     * int constructor creates.
     */
    public final int kind;
    /**
     * Not final: watchNetwork sets it to null when registering the network callback fails, so
     * holders of a kind 0 instance can tell whether registration took.
     */
    public Object payload;

    public WorkerAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    private final void ignoreError(Throwable t) {
    }

    /**
     * Returns null for a null context. Otherwise it always returns a kind 0 holder, even when no
     * ConnectivityManager is available and nothing gets registered.
     */
    public static WorkerAdapter watchNetwork(Context context) {
        if (context == null) {
            return null;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kind 0 falls into the int constructor's default branch, so payload starts out null. The
        // NetworkWatcher gets this holder and can store state in it.
        WorkerAdapter holder = new WorkerAdapter(0);
        if (cm != null) {
            try {
                cm.registerDefaultNetworkCallback(new NetworkWatcher(0, holder));
            } catch (RuntimeException e) {
                // Clearing payload under the class lock tells readers that share this lock that
                // the watcher is not registered.
                synchronized (WorkerAdapter.class) {
                    holder.payload = null;
                }
            }
        }

        return holder;
    }

    /**
     * Called when the remote service goes away. It clears the cached service and wakes every
     * thread blocked in wait() on the connector's lock, so they stop waiting and see the null
     * service instead of hanging.
     */
    @Override
    public void onDisconnect(int i) {
        ServiceConnector connector = (ServiceConnector) payload;
        synchronized (connector.lock) {
            connector.service = null;
            connector.lock.notifyAll();
        }
    }

    @Override
    public JSONObject getJsonPayload() {
        return null;
    }

    /**
     * Kind 15 stops tracking a finished task, 18 sends impression pings for a resolved URL, 26
     * attaches a web view and completes the measurement session future, and any other kind starts
     * native display on the first web view in a list.
     */
    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            // onError does the same removal for kind 15, so a tracked task leaves the pending set
            // whether it succeeds or fails.
            case 15: {
                TaskRegistry.pending.remove((TrackedTask) this.payload);
                return;
            }
            // The resolved URL is expanded against the configured impression URLs before pinging.
            // The ping mode is 2 when the runtime reports the context as preferred and 1
            // otherwise.
            case 18: {
                String url = (String) result;
                ImpressionReporter reporter = (ImpressionReporter) this.payload;
                UrlPinger pinger = reporter.pinger;
                AdConfiguration config = reporter.config;
                List urls = config.impressionUrls;
                ArrayList expanded = reporter.urlBuilder.expand(reporter.response, config, false, "", url, urls);
                pinger.ping(true == AdServices.INSTANCE.runtime.isPreferred(reporter.context) ? 2 : 1, expanded);
                return;
            }
            // The web view is stored first, under the state lock, so that createOmidSession below
            // can find it.
            case 26: {
                AdWebView webView = (AdWebView) result;
                NativeAdPresenter presenter = (NativeAdPresenter) this.payload;
                NativeAdState state = presenter.state;
                synchronized (state) {
                    state.webView = webView;
                }
                // The future is read in a second, separate lock section. It is completed with the
                // session if one was created, and cancelled without interrupting if not, so a
                // waiter is never left hanging.
                NativeAdState currentState = presenter.state;
                ResultFuture sessionFuture;
                synchronized (currentState) {
                    sessionFuture = currentState.sessionFuture;
                }
                OmidSession session = presenter.createOmidSession("Google", true);
                if (session != null && sessionFuture != null) {
                    sessionFuture.set(session);
                } else if (sessionFuture != null) {
                    sessionFuture.cancel(false);
                }
                return;
            }
            // Expects a list whose first element is the web view. An empty list or a wrong element
            // type is caught below, and a null first element is ignored without any report.
            default: {
                List list = (List) result;
                RuntimeException error;
                try {
                    AdWebView webView = (AdWebView) list.get(0);
                    if (webView != null) {
                        NativeDisplayHandler handler = (NativeDisplayHandler) this.payload;
                        DisplayTask task = new DisplayTask(webView, 1);
                        handler.executor.execute(task);
                    }
                    return;
                } catch (IndexOutOfBoundsException e) {
                    error = e;
                } catch (ClassCastException e) {
                    error = e;
                }
                // Errors are sent to the runtime only while the reporting flag is on. Otherwise
                // the failure is dropped.
                Flag flag = FlagDefinitions.omidErrorReporting;
                if ((Boolean) FlagRuntime.INSTANCE.values.get(flag)) {
                    AdServices.INSTANCE.runtime.reportException("omid native display exp", error);
                }
                return;
            }
        }
    }

    /**
     * Runs only when the controller has a presenter, and removes the named media view while
     * holding the presenter's lock.
     */
    @Override
    public void reportVideoMediaView() {
        NativeAdPresenter presenter = ((NativeVideoController) this.payload).presenter;
        if (presenter != null) {
            synchronized (presenter) {
                presenter.viewHolder.removeView("_videoMediaView");
            }
        }
    }

    @Override
    public JSONObject getJsonMetadata() {
        return null;
    }

    /**
     * Kinds 11 and 12 and every other kind forward the event payload to three different remote
     * listener types. A RemoteException is swallowed, so a dead remote listener does not stop the
     * caller.
     */
    @Override
    public void dispatchCall(AdEvent event) {
        switch (this.kind) {
            case 11:
                try {
                    ((RemoteEventListener) payload).onEvent(event.getPayload());
                } catch (RemoteException e) {
                }
                return;
            case 12:
                try {
                    ((RemoteEventObserver) payload).onEvent(event.getPayload());
                } catch (RemoteException e) {
                }
                return;
            default:
                try {
                    ((RemoteEventReceiver) payload).onEvent(event.getPayload());
                } catch (RemoteException e) {
                }
                return;
        }
    }

    /**
     * Sends one request over HttpURLConnection and returns the full body, retrying on timeouts,
     * auth failures and lost bodies. Each retry doubles retryState.timeoutMs, and the second
     * counted failure ends the request. payload must be the BufferPool made by kind 5.
     */
    @Override
    public HttpResult performRequest(ApiRequest request) throws RequestError {
        RetryState retryState = request.retryState;
        String url = request.url;
        long startTime = SystemClock.elapsedRealtime();
        // Each pass is one attempt. A pass leaves the loop by returning a result or throwing, and
        // only the retry path at the bottom loops again.
        while (true) {
            Collections.emptyList();
            RawResponse response = null;
            byte[] body = null;
            IOException error;
            try {
                Map<String, String> cacheHeaders;
                // With a cache entry, the request becomes conditional, so the server can reply 304
                // and the cached data is reused.
                CacheEntry cacheEntry = request.cacheEntry;
                if (cacheEntry == null) {
                    cacheHeaders = Collections.emptyMap();
                } else {
                    HashMap<String, String> conditionalHeaders = new HashMap<>();
                    String etag = cacheEntry.etag;
                    if (etag != null) {
                        conditionalHeaders.put("If-None-Match", etag);
                    }
                    long lastModified = cacheEntry.lastModified;
                    // A lastModified of 0 or less counts as unknown, and no If-Modified-Since
                    // header is sent.
                    if (lastModified > 0L) {
                        // The date is formatted in GMT with a US locale, so day and month names
                        // stay English whatever the device locale. For example, 0 ms after the
                        // epoch would read "Thu, 01 Jan 1970 00:00:00 GMT".
                        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("GMT"));
                        conditionalHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                    }
                    cacheHeaders = conditionalHeaders;
                }
                HashMap<String, String> headers = new HashMap<>();
                headers.putAll(cacheHeaders);
                // Request headers go in after the cache headers, so a request header with exactly
                // the same name replaces the conditional one. HashMap keys are case-sensitive, so
                // names that differ only in case both get sent.
                headers.putAll(request.getHeaders());
                URL parsedUrl = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) parsedUrl.openConnection();
                // Redirects follow the process-wide HttpURLConnection default rather than a
                // setting of this request.
                connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
                int timeoutMs = retryState.timeoutMs;
                connection.setConnectTimeout(timeoutMs);
                connection.setReadTimeout(timeoutMs);
                // The platform cache is bypassed, because caching here works through cacheEntry
                // and the 304 merge below.
                connection.setUseCaches(false);
                connection.setDoInput(true);
                "https".equals(parsedUrl.getProtocol());

                // The connection stays open only while a response body is still to be read.
                boolean keepOpen = false;
                try {
                    for (String name : headers.keySet()) {
                        connection.setRequestProperty(name, headers.get(name));
                    }
                    // Any method code other than 0 is sent as POST. A POST with a null body sends
                    // no output stream at all.
                    if (request.method != 0) {
                        connection.setRequestMethod("POST");
                        byte[] requestBody = request.getBody();
                        if (requestBody != null) {
                            connection.setDoOutput(true);
                            // Form encoding is the default content type only when the request did
                            // not set one itself.
                            if (!connection.getRequestProperties().containsKey("Content-Type")) {
                                connection.setRequestProperty("Content-Type",
                                        "application/x-www-form-urlencoded; charset=UTF-8");
                            }
                            OutputStream stream = new DataOutputStream(connection.getOutputStream());
                            stream.write(requestBody);
                            stream.close();
                        }
                    } else {
                        connection.setRequestMethod("GET");
                    }
                    int responseCode = connection.getResponseCode();
                    // getResponseCode returns -1 when the reply is not valid HTTP. That is turned
                    // into an IOException so it goes through the normal failure handling.
                    if (responseCode == -1) {
                        throw new IOException("Could not retrieve response code from HttpUrlConnection.");
                    }
                    // 1xx, 204 and 304 replies carry no body, so no stream is attached and the
                    // connection can be closed right away. Every other code hands a stream over
                    // the connection to the response.
                    if (responseCode >= 100 && responseCode < 200 || responseCode == 204 || responseCode == 304) {
                        response = new RawResponse(responseCode,
                                HeaderUtils.toHeaderList(connection.getHeaderFields()), -1, null);
                    } else {
                        keepOpen = true;
                        response = new RawResponse(responseCode,
                                HeaderUtils.toHeaderList(connection.getHeaderFields()),
                                connection.getContentLength(), new ConnectionInputStream(connection));
                    }
                } catch (Throwable t) {
                    // After a stream has taken over the connection it is left open, so the body
                    // can still be read.
                    if (!keepOpen) {
                        connection.disconnect();
                    }
                    throw t;
                }
                // Only the bodiless replies disconnect here. Connections with a body are ended
                // when the content stream is closed in the read step below.
                if (!keepOpen) {
                    connection.disconnect();
                }

                int statusCode = response.statusCode;
                List<HeaderPair> responseHeaders =
                        Collections.unmodifiableList((ArrayList<HeaderPair>) response.headers);
                // A 304 returns the cached data and is flagged as not modified. With no cache
                // entry, the data is null and only the 304's own headers come back.
                if (statusCode == 304) {
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    CacheEntry entry = request.cacheEntry;
                    HttpResult result;
                    if (entry == null) {
                        result = new HttpResult(304, null, true, elapsed, responseHeaders);
                    } else {
                        // Merge cached headers that the 304 response did not repeat.
                        Set<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                        // Names go into a case-insensitive set, so a cached "etag" is treated as
                        // repeated when the 304 sent "ETag".
                        if (!responseHeaders.isEmpty()) {
                            for (HeaderPair header : responseHeaders) {
                                names.add(header.name);
                            }
                        }
                        // For example, a 304 that carries [Date] with a cache entry holding [ETag,
                        // date] gives [Date, ETag]: the cached "date" is dropped as a duplicate.
                        ArrayList<HeaderPair> combined = new ArrayList<>(responseHeaders);
                        List cachedHeaders = entry.allResponseHeaders;
                        if (cachedHeaders != null) {
                            if (!cachedHeaders.isEmpty()) {
                                for (HeaderPair header : (List<HeaderPair>) entry.allResponseHeaders) {
                                    if (!names.contains(header.name)) {
                                        combined.add(header);
                                    }
                                }
                            }
                        } else if (!entry.responseHeaders.isEmpty()) {
                            // Older cache entries have only a name-to-value map rather than a
                            // list. That map is used only when the full header list is null.
                            for (Map.Entry header : (Set<Map.Entry>) entry.responseHeaders.entrySet()) {
                                if (!names.contains(header.getKey())) {
                                    combined.add(new HeaderPair((String) header.getKey(), (String) header.getValue()));
                                }
                            }
                        }
                        result = new HttpResult(304, entry.data, true, elapsed, combined);
                    }
                    return result;
                }

                // Reads the whole body into a pooled stream sized from the content length. The
                // 1024-byte scratch buffer comes from the same pool and is returned in the finally
                // block, even when reading fails.
                ConnectionInputStream content = (ConnectionInputStream) response.content;
                if (content != null) {
                    BufferPool pool = (BufferPool) this.payload;
                    PooledOutputStream out = new PooledOutputStream(pool, response.contentLength);
                    byte[] buffer = null;
                    byte[] data;
                    try {
                        buffer = pool.getBuf(1024);
                        while (true) {
                            int read = content.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        data = out.toByteArray();
                    } finally {
                        try {
                            content.close();
                        } catch (IOException e) {
                            RequestLog.log("Error occurred when closing InputStream");
                        }
                        pool.returnBuf(buffer);
                        out.close();
                    }
                    body = data;
                } else {
                    body = new byte[0];
                }

                long lifetime = SystemClock.elapsedRealtime() - startTime;
                // Logs every response in verbose mode, and otherwise only slow ones: a request
                // taking 3500 ms is logged, one taking 2000 ms is not.
                if (RequestLog.verbose || lifetime > 3000L) {
                    RequestLog.logFormat(
                            "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                            request, lifetime, body != null ? (Object) body.length : "null", statusCode,
                            retryState.attempts);
                }
                // A non-2xx code throws after body has been set. The catch below then sees both
                // response and body, and sorts the failure by status code.
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }
                return new HttpResult(statusCode, body, false, SystemClock.elapsedRealtime() - startTime,
                        responseHeaders);
            } catch (IOException e) {
                // Control reaches this point only after a failed attempt. The code from here on
                // decides whether to retry or to throw.
                error = e;
            }

            TaggedPair retry;
            // A socket timeout is always retryable, whether or not any response was received.
            if (error instanceof SocketTimeoutException) {
                retry = new TaggedPair(6, "socket", new TransientError());
            } else {
                if (error instanceof MalformedURLException) {
                    throw new RuntimeException("Bad URL ".concat(String.valueOf(url)), error);
                }
                // With no response at all, the failure happened before a status line was received.
                // It is thrown as a connection error and not retried.
                if (response == null) {
                    throw new ConnectionError(error);
                }
                int statusCode = response.statusCode;
                RequestLog.logFormat("Unexpected response code %d for %s", statusCode, url);
                if (body != null) {
                    List<HeaderPair> responseHeaders =
                            Collections.unmodifiableList((ArrayList<HeaderPair>) response.headers);
                    SystemClock.elapsedRealtime();
                    if (responseHeaders != null) {
                        if (responseHeaders.isEmpty()) {
                            Collections.emptyMap();
                        } else {
                            TreeMap<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                            for (HeaderPair header : responseHeaders) {
                                headerMap.put(header.name, header.value);
                            }
                        }
                    }
                    if (responseHeaders != null) {
                        Collections.unmodifiableList(responseHeaders);
                    }
                    // 401 and 403 are retried as auth failures. Any other 4xx ends the request as
                    // a client error, and every remaining code (3xx, 5xx and so on) ends it as a
                    // transient error. Neither of those two is retried.
                    if (statusCode != 401 && statusCode != 403) {
                        if (statusCode >= 400 && statusCode <= 499) {
                            throw new ClientRequestError();
                        }
                        throw new TransientError();
                    }
                    retry = new TaggedPair(6, "auth", new AuthError());
                } else {
                    // A response without a body means reading it failed. That is retried as a
                    // network failure.
                    retry = new TaggedPair(6, "network", new TransientError());
                }
            }

            String reason = (String) retry.first;
            int timeoutMs = retryState.timeoutMs;
            try {
                RequestError retryError = (RequestError) retry.second;
                // The attempt count is shared through retryState. If it starts at 0, the first
                // failure makes it 1 and the loop goes round again, and the second failure makes
                // it 2 and throws.
                int attempts = ++retryState.attempts;
                // Doubles the timeout for the next attempt: 2500 ms becomes 5000 ms.
                retryState.timeoutMs = (int) (float) timeoutMs + timeoutMs;
                if (attempts > 1) {
                    throw retryError;
                }
            } catch (RequestError e) {
                request.addMarker(reason + "-timeout-giveup [timeout=" + timeoutMs + "]");
                throw e;
            }
            // The marker records the timeout the failed attempt used, not the doubled one the next
            // attempt will use.
            request.addMarker(reason + "-retry [timeout=" + timeoutMs + "]");
        }
    }

    /**
     * kind chooses the listener interface, and payload is the event object handed to it. Any kind
     * not listed is treated as a load result.
     */
    @Override
    public void accept(Object listener) {
        switch (this.kind) {
            case 19:
                ((AppEventListener) listener).onAppEvent((AppEventInfo) payload);
                return;
            case 20:
                ((AdClickListener) listener).onAdClick((ClickInfo) payload);
                return;
            case 21:
                ((ImpressionListener) listener).onImpression((ImpressionInfo) payload);
                return;
            case 23:
                ((MetadataListener) listener).onMetadata((AdMetadata) payload);
                return;
            case 24:
                ((VideoEventListener) listener).onVideoEvent((VideoEventInfo) payload);
                return;
            default:
                ((LoadListener) listener).onLoaded((LoadResult) payload);
                return;
        }
    }

    /**
     * The lock is held while the service is fetched, so waiters never see a half-set connector.
     * notifyAll runs whether the fetch succeeded or not, so waiting threads always wake.
     */
    @Override
    public void onConnected() {
        synchronized (((ServiceConnector) this.payload).lock) {
            try {
                ServiceConnector connector = (ServiceConnector) this.payload;
                BaseClient client = (ServiceClient) connector.client;
                if (client != null) {
                    connector.service = (RemoteService) client.getService();
                }
            } catch (DeadObjectException e1) {
                // A dead binder during connection goes through the normal disconnect path instead
                // of storing the service.
                ServiceConnector.disconnect((ServiceConnector) this.payload);
            }
            ((ServiceConnector) this.payload).lock.notifyAll();
        }
    }

    /**
     * Undoes pauseTimers. A timer is rescheduled only when a positive delay was saved and its
     * future is still cancelled. Clearing delayPending lets the next pause save fresh delays.
     */
    @Override
    public void restoreTimers() {
        RendererFactory f = (RendererFactory) this.payload;
        DelayedRefreshScheduler delayedRefreshScheduler = f.scheduler;
        synchronized (delayedRefreshScheduler) {
            // Without a pending pause this does nothing, so calling restore twice cannot schedule
            // the same timer twice.
            if (delayedRefreshScheduler.delayPending) {
                // A timer that was already overdue at pause time saved a delay of 0 or less, and
                // is not rescheduled.
                if (delayedRefreshScheduler.pendingRefreshDelay > 0
                        && delayedRefreshScheduler.refreshFuture.isCancelled()) {
                    delayedRefreshScheduler.scheduleRefreshMillis(
                            delayedRefreshScheduler.pendingRefreshDelay);
                }
                if (delayedRefreshScheduler.pendingRetryDelay > 0
                        && delayedRefreshScheduler.retryFuture.isCancelled()) {
                    delayedRefreshScheduler.scheduleRetryMillis(
                            delayedRefreshScheduler.pendingRetryDelay);
                }
                delayedRefreshScheduler.delayPending = false;
            }
        }
    }

    /**
     * Reads a sequence of MP4 boxes from data[offset, offset+length) into cues and delivers them
     * all to the sink in one call. payload must be the ParsableByteArray made by kind 3, and it is
     * reset on each call.
     */
    @Override
    public void parseCues(byte[] data, int offset, int length, CueSink sink) {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.payload;
        // The limit is offset+length, not length, so reads stop at the end of this sample and not
        // at the end of the array.
        parsableByteArray.reset(offset + length, data);
        parsableByteArray.setPosition(offset);
        ArrayList arrayList = new ArrayList();
        // Every box starts with an 8-byte header: a 4-byte size that includes the header, then a
        // 4-byte type.
        while (parsableByteArray.bytesLeft() > 0) {
            Assertions.require("Incomplete Mp4Webvtt Top Level box header found.", parsableByteArray.bytesLeft() >= 8);
            // For example, a cue box of size 40 holding one text child of size 32 leaves 32 bytes
            // here, then 24 after the child's header, then 0 after its 24-byte body.
            int remaining = parsableByteArray.readInt() - 8;
            // 0x76747463 is the "vttc" box type.
            if (parsableByteArray.readInt() == 1987343459) {
                CharSequence charSequence = null;
                CueBuilder cueBuilder = null;
                // Child boxes are read until the parent's byte count runs out. Each child body is
                // decoded as UTF-8 text, whatever its type.
                while (remaining > 0) {
                    Assertions.require("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = parsableByteArray.readInt();
                    int childType = parsableByteArray.readInt();
                    remaining -= 8;
                    byte[] bytes = parsableByteArray.data;
                    int position = parsableByteArray.position;
                    int sdkVersion = MediaUtil.sdkVersion;
                    String str = new String(bytes, position, childSize - 8, TextEncodings.UTF_8);
                    parsableByteArray.skipBytes(childSize - 8);
                    remaining -= childSize - 8;
                    // 0x73747467 is "sttg" (cue settings), 0x7061796c is "payl" (cue text).
                    if (childType == 1937011815) {
                        CueInfoBuilder infoBuilder = new CueInfoBuilder();
                        CueSettingsParser.parseSettings(str, infoBuilder);
                        cueBuilder = infoBuilder.toCueBuilder();
                    } else if (childType == 1885436268) {
                        charSequence = CueSettingsParser.parseText(null, str.trim(), Collections.emptyList());
                    }
                }
                // A cue box without a text child still produces a cue, with empty text.
                if (charSequence == null) {
                    charSequence = "";
                }
                // Without a settings child, the cue gets the default settings of a new
                // CueInfoBuilder.
                if (cueBuilder != null) {
                    cueBuilder.text = charSequence;
                    arrayList.add(cueBuilder.build());
                } else {
                    CueInfoBuilder infoBuilder = new CueInfoBuilder();
                    infoBuilder.text = charSequence;
                    arrayList.add(infoBuilder.toCueBuilder().build());
                }
            } else {
                // Boxes of any other type are skipped whole, using the size from their header.
                parsableByteArray.skipBytes(remaining);
            }
        }
        sink.accept(new TimedCues(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Feeds bytes [offset, offset+size) of the shared buffer to each digest. The limit and
     * position are set and the slice is taken under the buffer's lock, so concurrent callers
     * cannot mix one another's bounds. The buffer keeps those bounds afterwards.
     */
    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int size) {
        ByteBuffer slice;
        synchronized ((ByteBuffer) this.payload) {
            ByteBuffer buffer = (ByteBuffer) this.payload;
            // offset is narrowed to int, so positions must fit in an int.
            int start = (int) offset;
            ((Buffer) (ByteBuffer) this.payload).limit(start + size);
            ((Buffer) buffer).position(start);
            // For example, offset 100 and size 50 set limit 150 and position 100, giving a 50-byte
            // slice that starts at index 0.
            slice = ((ByteBuffer) this.payload).slice();
        }

        // MessageDigest.update(ByteBuffer) consumes the slice up to its limit, so the slice is
        // rewound before each digest. Every digest then sees the same bytes.
        for (MessageDigest digest : digests) {
            ((Buffer) slice).position(0);
            digest.update(slice);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent p1) {
    }

    /**
     * Cancels the pending refresh and retry futures and saves how long each still had to run, for
     * restoreTimers. The delayPending flag makes a second pause do nothing, so the saved delays
     * are not overwritten.
     */
    @Override
    public void pauseTimers() {
        RendererFactory factory = (RendererFactory) this.payload;
        DelayedRefreshScheduler scheduler = factory.scheduler;
        synchronized (scheduler) {
            if (!scheduler.delayPending) {
                Future future = scheduler.refreshFuture;
                if (future != null && !future.isCancelled()) {
                    scheduler.refreshFuture.cancel(false);
                    long dueAt = scheduler.refreshDueAt;
                    // For example, a refresh due 30000 ms from now saves 30000. If it is already
                    // overdue, the saved value is 0 or less and restore skips it.
                    scheduler.pendingRefreshDelay = dueAt - SystemClock.elapsedRealtime();
                } else {
                    // -1 marks that there was no live future, so restore leaves this timer alone.
                    scheduler.pendingRefreshDelay = -1L;
                }

                future = scheduler.retryFuture;
                if (future != null && !future.isCancelled()) {
                    scheduler.retryFuture.cancel(false);
                    long dueAt = scheduler.retryDueAt;
                    scheduler.pendingRetryDelay = dueAt - SystemClock.elapsedRealtime();
                } else {
                    scheduler.pendingRetryDelay = -1L;
                }

                scheduler.delayPending = true;
            }
        }
    }

    /**
     * For kind 26, errors are logged through logException, whereas failures caught in onResult are
     * sent through reportException. Kind 18 ignores errors.
     */
    @Override
    public void onError(Throwable error) {
        switch (this.kind) {
            case 15: {
                TaskRegistry.pending.remove((TrackedTask) payload);
                return;
            }
            case 18:
                break;
            case 26: {
                Flag flag = FlagDefinitions.omidErrorReporting;
                if ((Boolean) FlagRuntime.INSTANCE.values.get(flag)) {
                    AdServices.INSTANCE.runtime.logException("omid native display exp", error);
                }
                break;
            }
            default: {
                Flag flag = FlagDefinitions.omidErrorReporting;
                if ((Boolean) FlagRuntime.INSTANCE.values.get(flag)) {
                    AdServices.INSTANCE.runtime.reportException("omid native display exp", error);
                }
                return;
            }
        }
    }

    /**
     * Builds one audio and one video renderer that share the handler, in that order in the array.
     * A fresh sink builder is used each time, and it may be built only once.
     */
    public PlaybackRenderer[] buildRenderers(Handler handler, RendererListener videoListener,
            RendererListener audioListener) {
        PlayerContextHolder s = (PlayerContextHolder) this.payload;
        Context context = s.context;
        AudioSinkBuilder sinkBuilder = new AudioSinkBuilder(context);
        // The check and the flag keep one builder from producing two sinks.
        Assertions.requireState(!sinkBuilder.built);
        sinkBuilder.built = true;
        // Missing parts get defaults: an empty processor chain, and a capabilities provider tied
        // to the player context.
        if ((ProcessorChain) sinkBuilder.processorChain == null) {
            AudioProcessor[] processors = new AudioProcessor[0];
            sinkBuilder.processorChain = new ProcessorChain(processors);
        }

        if ((CapabilitiesProvider) sinkBuilder.capabilities == null) {
            CapabilitiesProvider capabilities = new CapabilitiesProvider(0);
            capabilities.context = context;
            sinkBuilder.capabilities = capabilities;
        }

        AudioSink sink = new AudioSink(sinkBuilder);
        CodecSelector ve = new CodecSelector(context, 7);
        AudioRenderer m = new AudioRenderer(context, ve, handler, audioListener, sink);

        Context context2 = s.context;
        CodecSelector ve2 = new CodecSelector(context2, 7);
        VideoRenderer c = new VideoRenderer(context2, ve2, handler, videoListener);

        return new PlaybackRenderer[]{m, c};
    }

    /**
     * Kind 14: payload becomes a list of wrappers for the ad's images. Remote calls that fail are
     * ignored, and a failure while listing images keeps only the images added before it.
     */
    public WorkerAdapter(RemoteNativeAd nativeAd) {
        kind = 14;
        this.payload = new ArrayList();

        try {
            nativeAd.getHeadline();
        } catch (RemoteException e1) {
        }

        try {
            List drawableImages;
            drawableImages = nativeAd.getImages();
            Iterator it = drawableImages.iterator();
            while (it.hasNext()) {
                RemoteAdImage image;
                Object obj = it.next();
                // Entries that are not binders, or whose interface comes back null, are left out
                // of the list.
                if (obj instanceof IBinder) {
                    IBinder iBinder = (IBinder) obj;
                    image = RemoteAdImageStub.asInterface(iBinder);
                } else {
                    image = null;
                }
                if (image != null) {
                    ArrayList arrayList = (ArrayList) this.payload;
                    arrayList.add(new AdImage(image));
                }
            }

        } catch (RemoteException e2) {
        }

    }

    /**
     * Reports the capacity of the slice taken by the ByteBuffer constructor. That slice's capacity
     * is the bytes that were left in the source buffer when it was sliced.
     */
    @Override
    public long getCapacity() {
        return ((ByteBuffer) payload).capacity();
    }

    @Override
    public void release() {
    }

    /**
     * Records how long the engine took to load, since the tracker's start time, and adds it to the
     * shared latency list. It then posts the ready task to the UI handler after the delay in
     * milliseconds set by a flag.
     */
    @Override
    public void execute() {
        long currentTimeMillis = System.currentTimeMillis();
        final EngineLoadTracker tracker = (EngineLoadTracker) this.payload;
        final long startTime = tracker.startTime;
        final Long latency = currentTimeMillis - startTime;
        ArrayList latencies = (ArrayList) tracker.latencies;

        latencies.add(latency);
        // The log line shows the first recorded latency, which is this call's own value only if
        // the list was empty before.
        AdLog.debug("LoadNewJavascriptEngine(onEngLoaded) latency is " + latencies.get(0) + " ms.");

        Handler handler = UiThread.handler;
        JsEngine engine = (JsEngine) tracker.engine;
        EngineCallback callback = (EngineCallback) tracker.callback;
        EngineHandle engineHandle = (EngineHandle) tracker.engineHandle;

        EngineReadyTask task = new EngineReadyTask(engineHandle, engine, callback, latencies, startTime, 0);
        Flag delayFlag = FlagDefinitions.engineRetryDelay;
        int intValue = ((Integer) FlagRuntime.INSTANCE.values.get(delayFlag)).intValue();
        handler.postDelayed(task, intValue);
    }

    /**
     * Kinds 3, 5, 6 and 10 get their own payload. Any other kind starts with a null payload, which
     * the caller must set or never read.
     */
    public WorkerAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                payload = new ParsableByteArray();
                return;
            case 5: {
                BufferPool pool = new BufferPool(0, (byte) 0);
                payload = pool;
                return;
            }
            case 6:
                payload = Collections.emptyList();
                return;
            case 10:
                payload = new AtomicBoolean(false);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 8: payload is the custom ad. A media view is attached only when the ad's context can be
     * unwrapped. A NullPointerException or RemoteException leaves context null, so no view is
     * created.
     */
    public WorkerAdapter(RemoteCustomAd customAd) {
        kind = 8;
        this.payload = customAd;
        Context context = null;
        try {
            context = (Context) BinderWrapper.unwrap(customAd.getContextWrapper());
        } catch (NullPointerException | RemoteException e1) {
        }
        if (context != null) {
            MediaView view = new MediaView(context);
            try {
                ((RemoteCustomAd) this.payload).setMediaView(new BinderWrapper(view));
            } catch (RemoteException e1) {
            }
        }
    }

    /**
     * Kind 4: the slice shares content with the source buffer from its position to its limit, so
     * later moves of the source's position do not change which bytes are covered.
     */
    public WorkerAdapter(ByteBuffer buffer) {
        kind = 4;
        payload = buffer.slice();
    }

}
