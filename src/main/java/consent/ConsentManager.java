/*
 * Gathers device and runtime signals, posts a consent request as JSON over HTTPS and parses the
 * reply, and answers actions sent back by the consent form page. The eight Object fields hold
 * different things depending on the constructor. The Application constructor wires collaborators
 * that the signal, request and action methods cast back to concrete types. The eight-argument
 * constructor holds views bound by inflate, and the Context constructor holds calendar item styles
 * and a fill Paint. onConsentAction parses an action URI and hands it, with this object and
 * timingState as handlers, to a task on the form holder's executor, where handleAction takes the
 * actions it knows. getInstance keeps one shared instance built from the Application.
 */
package consent;

import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.zzavi;
import com.calvonix.privatephoto.R;

import app.media.ActiveOpsWatcher;
import app.ads.ClientInfo;
import app.media.ConfigDefaults;
import app.media.ConsentRequest;
import app.ads.CounterSnapshot;
import app.media.PopupMenuHelper;
import app.media.SdkInfo;
import app.ads.SdkInfoDefaults;
import app.media.WorkerAdapter;

import app.analytics.task.AnalyticsTask;
import app.attrs.AttrResolver;
import app.calendar.ItemStyle;
import app.core.ActionCallback;
import app.device.DeviceInfo;
import app.dialogs.AddPhotoDialogBinding;
import app.dispatch2.ActionDispatcher;
import app.exec.HandlerExecutor;
import app.imageloader.FileInfoDialogBinding;
import app.media2.ResourceHolder;
import app.media3.MultiHost;
import tasks.BackActionTask;
import app.res.Attr;
import app.res.Styleable;
import app.resources.ColorResources;
import app.response.ConsentResponse;
import app.support.ApplicationWrapper;
import views.ViewFinder;
import app.tasks.AsyncResult;
import app.timing.TimingFactory;
import app.ui.ViewDelegate;
import app.ui2.Listener;
import app.util.AppHelper;
import app.web.ErrorLogConsumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executor;

import org.json.JSONObject;

// ConsentManager is used to update status of users consent.
public final class ConsentManager implements ActionHandler {
    /**
     * Created by getInstance on its first call, under the class lock, and returned unchanged
     * afterwards.
     */
    public static ConsentManager instance;
    /**
     * Set to this object by the Application constructor, to the root view by inflate, and to the
     * day style by the calendar constructor.
     */
    public final Object self;

    /**
     * Every field here is typed Object, so each user must cast to the type that the constructor
     * which built this instance stored there; a mismatched cast fails at run time.
     */
    public final Object appContext;
    public final Object handler;
    public final Object executor;

    /**
     * Read as a WorkerAdapter for the network type in getSignals and as an Extractor whose
     * executor runs parsed actions in onConsentAction.
     */
    public final Object consentFormHolder;
    /**
     * Read as an ActiveOpsWatcher in getSignals and as a ResourceHolder action handler in
     * onConsentAction.
     */
    public final Object timingState;
    /**
     * Read as a CounterSnapshot in getBaseSignals and as the ResultHolder that owns the dialog and
     * listeners in handleAction.
     */
    public final Object dialogState;
    public final Object helper;

    /**
     * Locks on the class for every call, so two threads can never both build an instance; it uses
     * the application context, so later calls ignore which context they pass.
     */
    public static ConsentManager getInstance(Context context) {
        synchronized (ConsentManager.class) {
            if (instance == null) {
                instance = new ConsentManager((Application) context.getApplicationContext());
            }
            return instance;
        }
    }

    // Inflates the security question layout and binds its views.
    public static ConsentManager inflate(LayoutInflater inflater) {
        // Before each lookup the id is stored in id, so when a required view is missing the nested
        // checks fall through with id naming the first missing one. For example, a missing
        // btnarrow leaves id as R.id.btnarrow, and the exception message ends with that resource
        // name.
        View view = inflater.inflate(R.layout.security_question_activity, null, false);
        int id = R.id.bannerAdView;
        FrameLayout bannerAdView = (FrameLayout) ViewFinder.findChildViewById(R.id.bannerAdView, view);
        if (bannerAdView != null) {
            id = R.id.btnarrow;
            ImageView btnArrow = (ImageView) ViewFinder.findChildViewById(R.id.btnarrow, view);
            if (btnArrow != null) {
                id = R.id.iv_skip;
                CardView skipButton = (CardView) ViewFinder.findChildViewById(R.id.iv_skip, view);
                if (skipButton != null) {
                    id = R.id.lottieView;
                    // The animation view must exist for binding to succeed, but it is not kept or
                    // passed on.
                    if ((LottieAnimationView) ViewFinder.findChildViewById(R.id.lottieView, view) != null) {
                        id = R.id.questionSpinner;
                        Spinner questionSpinner = (Spinner) ViewFinder.findChildViewById(R.id.questionSpinner, view);
                        if (questionSpinner != null) {
                            id = R.id.saveQuestionTextView;
                            LinearLayout saveQuestionLayout =
                                    (LinearLayout) ViewFinder.findChildViewById(R.id.saveQuestionTextView, view);
                            if (saveQuestionLayout != null) {
                                id = R.id.secTitle;
                                TextView secTitle = (TextView) ViewFinder.findChildViewById(R.id.secTitle, view);
                                if (secTitle != null) {
                                    id = R.id.securityAnswerEditText;
                                    EditText answerEditText =
                                            (EditText) ViewFinder.findChildViewById(R.id.securityAnswerEditText, view);
                                    if (answerEditText != null) {
                                        // Argument order matches the eight-argument constructor:
                                        // root layout, banner container, arrow, skip card,
                                        // spinner, save layout, title and answer field.
                                        return new ConsentManager((LinearLayout) view, bannerAdView, btnArrow,
                                                skipButton, questionSpinner, saveQuestionLayout, secTitle,
                                                answerEditText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Construction order matters: appContext comes first because the handler, fbFactory and helper
     * take it. dialogState comes last because it needs nwFactory, which needs every collaborator
     * built before it.
     */
    public ConsentManager(final Application application) {
        self = this;
        // Wraps the Application; postConsentRequest later reads its application field to get the
        // default WebView user agent.
        appContext = new ApplicationWrapper(application);
        handler = CachedProvider.of(
                new ViewDelegate(
                        1,
                        appContext
                )
        );

        // The same wrapped executor object is also read in getBaseSignals for the "up" value and
        // used to run the app-assets task in handleAction.
        executor = CachedProvider.of(ErrorLogConsumer.INSTANCE);
        // This object is passed here while consentFormHolder, timingState, helper and dialogState
        // are still unassigned.
        BackActionTask overlayAdapter = new BackActionTask(2, this);

        consentFormHolder = CachedProvider.of(
                new ActionDispatcher(
                        7,
                        overlayAdapter
                )
        );

        // Local only; its sole use is as an input to nwFactory below.
        ActionCallback fbFactory = new ActionCallback(
                20,
                appContext,
                handler
        );

        timingState = CachedProvider.of(new TimingFactory(3));
        helper = new MultiHost(
                23,
                appContext,
                handler
        );

        // Combines timing state, helper and handler; like fbFactory it only feeds nwFactory.
        ResourceHolder resourceHolder = new ResourceHolder(
                timingState,
                helper,
                handler,
                26
        );
        // Takes seven collaborators, so every one of them must be assigned before this line.
        FileInfoDialogBinding nwFactory = new FileInfoDialogBinding(
                appContext,
                executor,
                handler,
                consentFormHolder,
                fbFactory,
                resourceHolder,
                timingState
        );

        // Built from handler, nwFactory and consentFormHolder, and read later as counters and as
        // the holder of the dialog and listeners.
        dialogState = CachedProvider.of(new ResourceHolder(handler, nwFactory, consentFormHolder, 29));
    }

    @Override
    public Executor getExecutor() {
        Handler h = (Handler) handler;
        // getClass on a null reference throws NullPointerException, so this fails early when the
        // handler is missing.
        h.getClass();
        // A new executor is made on each call, wrapping the same handler.
        return new HandlerExecutor(1, h);
    }

    public HashMap getSignals() {
        // Starts from the base signals and adds the device and network entries to that same map.
        HashMap signals = getBaseSignals();
        AsyncResult sdkInfoResult = (AsyncResult) ((AddPhotoDialogBinding) appContext).sdkInfoResult;
        // Falls back to the shared default info when the lookup did not succeed, so the entries
        // below are always filled.
        SdkInfo gaSignals = sdkInfoResult.isSuccessful() ? (SdkInfo) sdkInfoResult.getResult() : SdkInfoDefaults.defaultInfo;
        signals.put("gai", ((ClientInfo) self).gaiSignal);
        signals.put("did", gaSignals.getDeviceId());
        // Stored one lower than reported, so a status of 1 is sent as 0.
        signals.put("dst", gaSignals.getDeviceStatus() - 1);
        signals.put("doo", gaSignals.getOptOutFlag());

        WorkerAdapter stateMonitor = (WorkerAdapter) consentFormHolder;
        if (stateMonitor != null) {
            // Stays -1 when the capabilities are null or none of the three checked transports
            // match.
            long nt = -1;
            // Reads the shared capabilities under the WorkerAdapter class lock, so another thread
            // holding the same lock cannot replace them mid-check.
            synchronized (WorkerAdapter.class) {
                if (((NetworkCapabilities) stateMonitor.payload) != null) {
                    // Checks are ordered by priority using the platform transport constants: VPN
                    // (4) gives 2 before Wi-Fi (1) gives 1 before cellular (0) gives 0. A VPN over
                    // Wi-Fi therefore reports 2.
                    if (((NetworkCapabilities) stateMonitor.payload).hasTransport(4)) {
                        nt = 2;
                    } else if (((NetworkCapabilities) stateMonitor.payload).hasTransport(1)) {
                        nt = 1;
                    } else if (((NetworkCapabilities) stateMonitor.payload).hasTransport(0)) {
                        nt = 0;
                    }
                }
            }
            signals.put("nt", nt);
        }

        ActiveOpsWatcher visibilityChecker = (ActiveOpsWatcher) timingState;
        if (visibilityChecker != null) {
            // When active, reports startTime minus activeCount; for example 5000 and 1200 give
            // 3800. Otherwise it reports -1.
            signals.put("vs", visibilityChecker.active ? visibilityChecker.startTime - visibilityChecker.activeCount : -1L);

            ActiveOpsWatcher lastChecker = (ActiveOpsWatcher) timingState;
            // Read-and-clear: the end time is reported once and reset to -1, so a second call
            // before the next update sends -1.
            long vf = lastChecker.endTime;
            lastChecker.endTime = -1L;
            signals.put("vf", vf);
        }

        return signals;
    }

    public HashMap getBaseSignals() {
        HashMap signals = new HashMap();
        AsyncResult configResult = (AsyncResult) ((AddPhotoDialogBinding) appContext).configResult;
        // Uses the default config when the config lookup failed, so "int" always gets a value.
        SdkInfo gaSignals = configResult.isSuccessful() ? (SdkInfo) configResult.getResult() : ConfigDefaults.defaultConfig;

        signals.put("v", ((ClientInfo) self).version);
        signals.put("gms", ((ClientInfo) self).gmsVersion);
        signals.put("int", gaSignals.getIntegrityToken());
        signals.put("up", ((zzavi) executor).a);
        // A fresh Throwable records the call stack at the moment the signals are built.
        signals.put("t", new Throwable());

        // The eight counter entries are added only when the counter snapshot exists; otherwise the
        // map lacks them.
        CounterSnapshot counters = (CounterSnapshot) dialogState;
        if (counters != null) {
            signals.put("tcq", counters.tcq);
            signals.put("tpq", counters.tpq);
            signals.put("tcv", counters.tcv);
            signals.put("tpv", counters.tpv);
            signals.put("tchv", counters.tchv);
            signals.put("tphv", counters.tphv);
            signals.put("tcc", counters.tcc);
            signals.put("tpc", counters.tpc);
        }

        return signals;
    }

    public ConsentResponse postConsentRequest(ConsentRequest data) throws ExtractorInput {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL("https://fundingchoicesmessages.google.com/a/consent");

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestProperty("User-Agent",
                    WebSettings.getDefaultUserAgent(((ApplicationWrapper) appContext).application));

            // Gives up after 10 seconds when connecting or 30 seconds when waiting for data;
            // either case ends in the timeout handler below.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(30000);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");

            urlConnection.setRequestProperty("Content-Type", "application/json");

            // Closing these writers at the end of the block finishes the request body. This must
            // happen before getResponseCode, which sends the request and waits for the reply.
            try (OutputStreamWriter writer =
                         new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8")) {
                try (JsonWriter jsonWriter = new JsonWriter(writer)) {
                    // Each optional field is written only when it is non-null, so absent values
                    // are left out of the JSON rather than sent as null.
                    jsonWriter.beginObject();

                    String clientId = (String) data.admobAppId;
                    if (clientId != null) {
                        jsonWriter.name("admob_app_id");
                        jsonWriter.value(clientId);
                    }

                    DeviceInfo deviceInfo = (DeviceInfo) data.deviceInfo;
                    if (deviceInfo != null) {
                        jsonWriter.name("device_info");
                        jsonWriter.beginObject();

                        // Type 1 is skipped, and only type 2 writes a value.
                        if (deviceInfo.osType != 1) {
                            jsonWriter.name("os_type");
                            switch (deviceInfo.osType) {
                                case 1:
                                    jsonWriter.value("UNKNOWN");
                                    break;
                                case 2:
                                    jsonWriter.value("ANDROID");
                                    break;
                                default:
                                    break;
                            }
                        }

                        String model = (String) deviceInfo.model;
                        if (model != null) {
                            jsonWriter.name("model");
                            jsonWriter.value(model);
                        }

                        Integer androidApiLevel = (Integer) deviceInfo.apiLevel;
                        if (androidApiLevel != null) {
                            jsonWriter.name("android_api_level");
                            jsonWriter.value(androidApiLevel);
                        }

                        jsonWriter.endObject();
                    }

                    String languageCode = (String) data.languageCode;
                    if (languageCode != null) {
                        jsonWriter.name("language_code");
                        jsonWriter.value(languageCode);
                    }

                    Boolean tagForUnderAgeOfConsent = (Boolean) data.underAgeOfConsent;
                    if (tagForUnderAgeOfConsent != null) {
                        jsonWriter.name("tag_for_under_age_of_consent");
                        jsonWriter.value(tagForUnderAgeOfConsent.booleanValue());
                    }

                    // The map itself must be non-null because isEmpty is called on it; an empty
                    // map leaves the key out, and each entry's key and value must be Strings.
                    Map storedInfos = (Map) data.storedInfos;
                    if (!storedInfos.isEmpty()) {
                        jsonWriter.name("stored_infos_map");
                        jsonWriter.beginObject();

                        for (Map.Entry entry : (Iterable<Map.Entry>) storedInfos.entrySet()) {
                            jsonWriter.name((String) entry.getKey());
                            jsonWriter.value((String) entry.getValue());
                        }

                        jsonWriter.endObject();
                    }

                    PopupMenuHelper screenInfo = (PopupMenuHelper) data.screenInfo;
                    if (screenInfo != null) {
                        jsonWriter.name("screen_info");
                        jsonWriter.beginObject();

                        Integer width = (Integer) screenInfo.width;
                        if (width != null) {
                            jsonWriter.name("width");
                            jsonWriter.value(width);
                        }

                        Integer height = (Integer) screenInfo.height;
                        if (height != null) {
                            jsonWriter.name("height");
                            jsonWriter.value(height);
                        }

                        Double density = (Double) screenInfo.density;
                        if (density != null) {
                            jsonWriter.name("density");
                            jsonWriter.value(density);
                        }

                        // The inset list must be non-null; each inset becomes an object holding
                        // only its non-null sides.
                        List screenInsets = (List) screenInfo.screenInsets;
                        if (!screenInsets.isEmpty()) {
                            jsonWriter.name("screen_insets");
                            jsonWriter.beginArray();

                            for (ScreenInset inset : (Iterable<ScreenInset>) screenInsets) {
                                jsonWriter.beginObject();

                                Integer top = inset.top;
                                if (top != null) {
                                    jsonWriter.name("top");
                                    jsonWriter.value(top);
                                }

                                Integer left = inset.left;
                                if (left != null) {
                                    jsonWriter.name("left");
                                    jsonWriter.value(left);
                                }

                                Integer right = inset.right;
                                if (right != null) {
                                    jsonWriter.name("right");
                                    jsonWriter.value(right);
                                }

                                Integer bottom = inset.bottom;
                                if (bottom != null) {
                                    jsonWriter.name("bottom");
                                    jsonWriter.value(bottom);
                                }

                                jsonWriter.endObject();
                            }

                            jsonWriter.endArray();
                        }

                        jsonWriter.endObject();
                    }

                    ResourceHolder appInfo = (ResourceHolder) data.appInfo;
                    if (appInfo != null) {
                        jsonWriter.name("app_info");
                        jsonWriter.beginObject();

                        String packageName = (String) appInfo.packageName;
                        if (packageName != null) {
                            jsonWriter.name("package_name");
                            jsonWriter.value(packageName);
                        }

                        String displayName = (String) appInfo.publisherDisplayName;
                        if (displayName != null) {
                            jsonWriter.name("publisher_display_name");
                            jsonWriter.value(displayName);
                        }

                        String version = (String) appInfo.version;
                        if (version != null) {
                            jsonWriter.name("version");
                            jsonWriter.value(version);
                        }

                        jsonWriter.endObject();
                    }

                    // Only the presence of sdk info is checked; the version written is always the
                    // fixed string here.
                    if ((AppHelper) data.sdkInfo != null) {
                        jsonWriter.name("sdk_info");
                        jsonWriter.beginObject();
                        jsonWriter.name("version");
                        jsonWriter.value("3.0.0");
                        jsonWriter.endObject();
                    }

                    // Must be non-null; an empty list omits the array entirely.
                    List debugParams = (List) data.debugParams;
                    if (!debugParams.isEmpty()) {
                        jsonWriter.name("debug_params");
                        jsonWriter.beginArray();

                        for (DebugParam debugParam : (Iterable<DebugParam>) debugParams) {
                            // Maps ordinals 0 to 4 to their names; any other ordinal writes
                            // nothing into the array.
                            switch (debugParam.ordinal()) {
                                case 0:
                                    jsonWriter.value("DEBUG_PARAM_UNKNOWN");
                                    break;
                                case 1:
                                    jsonWriter.value("ALWAYS_SHOW");
                                    break;
                                case 2:
                                    jsonWriter.value("GEO_OVERRIDE_EEA");
                                    break;
                                case 3:
                                    jsonWriter.value("GEO_OVERRIDE_NON_EEA");
                                    break;
                                case 4:
                                    jsonWriter.value("PREVIEWING_DEBUG_MESSAGES");
                                    break;
                                default:
                                    break;
                            }
                        }

                        jsonWriter.endArray();
                    }

                    jsonWriter.endObject();
                }
            }

            // Anything other than 200, including other 2xx codes, is treated as an error.
            int responseCode = urlConnection.getResponseCode();
            if (responseCode != 200) {
                InputStream errorStream = urlConnection.getErrorStream();
                String errorMessage = "";
                if (errorStream != null) {
                    // The "\A" delimiter matches only at the start of input, so next returns the
                    // whole error body as one token; an empty body leaves the message as "".
                    try (Scanner errorScanner = new Scanner(errorStream).useDelimiter("\\A")) {
                        errorMessage = errorScanner.hasNext() ? errorScanner.next() : "";
                    }
                }
                // This IOException is caught below and rethrown as an error with code 2, with this
                // message kept as the cause.
                throw new IOException("Http error code - " + responseCode + ".\n" + errorMessage);
            }

            // When this header is present, the response metadata is parsed from the header value
            // and the raw body is kept alongside it as a string.
            String responseHeader = urlConnection.getHeaderField("x-ump-using-header");
            if (responseHeader != null) {
                JsonReader reader = new JsonReader(new StringReader(responseHeader));
                ConsentResponse consentResponse = ConsentResponse.parse(reader);
                try (Scanner bodyScanner = new Scanner(urlConnection.getInputStream())
                        .useDelimiter("\\A")) {
                    // Reads the entire body as one string using the same whole-input delimiter.
                    consentResponse.body = bodyScanner.next();
                }
                return consentResponse;
            }

            try (BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(urlConnection.getInputStream(), "UTF-8"))) {
                // Discards the first line of the body, so JSON parsing starts at the second line.
                bufferedReader.readLine();
                try (JsonReader reader = new JsonReader(bufferedReader)) {
                    return ConsentResponse.parse(reader);
                }
            }
        } catch (SocketTimeoutException e) {
            // Must come before the IOException handler, because a timeout is also an IOException
            // and would otherwise be reported as code 2; here it is reported with code 4.
            throw new ExtractorInput(4, e, "The server timed out.");
        } catch (IOException networkError) {
            // Covers malformed URLs, connection and stream failures, JSON writing errors and the
            // non-200 case above.
            throw new ExtractorInput(2, networkError, "Error making request.");
        } finally {
            if (urlConnection != null) {
                // Runs on success and on every failure path, releasing the connection after the
                // body has been read or parsing has failed.
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Maps the action name to an index and handles it, returning true when handled and false for
     * unknown names so another handler can try.
     */
    @Override
    public boolean handleAction(String action, JSONObject args) {
        int index;
        switch (action) {
            case "configure_app_assets":
                index = 3;
                break;
            case "load_complete":
                index = 0;
                break;
            case "browser":
                index = 2;
                break;
            case "dismiss":
                index = 1;
                break;
            default:
                index = -1;
                break;
        }

        // Holds the dialog, the listeners and the storage that the cases below read and clear.
        ResultHolder holder = (ResultHolder) dialogState;

        switch (index) {
            case 0:
                // getAndSet(null) takes the listener and clears it in one step, so the load
                // callback fires at most once even if "load_complete" arrives again.
                ActionClickListener onLoadListener = (ActionClickListener) holder.loadListener.getAndSet(null);
                if (onLoadListener != null) {
                    onLoadListener.onLoadComplete(holder);
                }
                return true;

            case 1:
                int status;
                // Both the long signal names and the short legacy names are accepted; any other
                // value, including a missing status (optString gives ""), maps to -1.
                switch (args.optString("status")) {
                    case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                        status = 3;
                        break;
                    case "personalized":
                        status = 0;
                        break;
                    case "CONSENT_SIGNAL_SUFFICIENT":
                        status = 4;
                        break;
                    case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                        status = 1;
                        break;
                    case "non_personalized":
                        status = 2;
                        break;
                    default:
                        status = -1;
                        break;
                }

                // Only an unmapped status produces an error, with code 1; all five known values
                // pass.
                ExtractorInput error = status != 1 &&
                        status != 2 &&
                        status != 3 &&
                        status != 0 &&
                        status != 4
                        ? new ExtractorInput(1, "We are getting something wrong with the webview.")
                        : null;

                // Tear-down runs whatever the status was: the dialog is closed, the form reference
                // cleared and lifecycle callbacks removed before the listener is told.
                Dialog dialog = holder.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    holder.dialog = null;
                }
                holder.formHolder.form = null;
                // Taken with getAndSet(null) so the callbacks are unregistered only once across
                // repeated dismiss actions.
                LifecycleTracker tracker = (LifecycleTracker) holder.lifecycleTracker.getAndSet(null);
                if (tracker != null) {
                    tracker.host.application.unregisterActivityLifecycleCallbacks(tracker);
                }

                // Cleared atomically, so only the first dismiss reaches the listener; it gets the
                // error, or null on success.
                Listener callback = (Listener) holder.consentListener.getAndSet(null);
                if (callback != null) {
                    if (error != null) {
                        callback.handle(error.toError());
                    } else {
                        // consent_status 3 is written before the callback runs, so the listener
                        // already sees the stored value.
                        holder.storage.preferences.edit().putInt("consent_status", 3).apply();
                        callback.handle(null);
                    }
                }

                return true;

            case 2:
                // optString returns "" for a missing url, which Uri.parse turns into a Uri with no
                // scheme.
                String urlString = args.optString("url");
                TextUtils.isEmpty(urlString);
                Uri uri = Uri.parse(urlString);
                if (uri.getScheme() == null) {
                    ("Action[browser]: empty scheme: " + urlString).toString();
                }

                // A URL that no installed app can open is swallowed here, so the action still
                // reports true.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    ActionEvent formActivity = (ActionEvent) appContext;
                    formActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ("Action[browser]: can not open url: " + urlString).toString();
                }

                return true;

            case 3:
                // Runs the app-assets task on the wrapped executor instead of on the calling
                // thread.
                AlbumListFragment locationProvider = new AlbumListFragment(this, 1);
                ((ToastRunnable) executor).execute(locationProvider);
                return true;

            default:
                // Unknown actions are left for the next handler in the array built by
                // onConsentAction.
                return false;
        }
    }

    public void onConsentAction(String consentAction) {
        ("Receive consent action: " + consentAction).toString();
        // getQueryParameter returns null when a parameter is absent, so action or args may be null
        // in the task.
        Uri uri = Uri.parse(consentAction);
        String action = uri.getQueryParameter("action");
        String args = uri.getQueryParameter("args");
        // Handlers are tried in this order: this object first, then timingState.
        ActionHandler[] actions = new ActionHandler[] { this, (ResourceHolder) timingState };
        Extractor messageParser = (Extractor) consentFormHolder;
        // getClass throws NullPointerException if the form holder is null, failing before the task
        // is built.
        messageParser.getClass();
        AnalyticsTask parseTask = new AnalyticsTask(
                action,
                args,
                actions,
                6,
                false
        );
        // The action is parsed and dispatched on the form holder's executor, not on the caller's
        // thread.
        messageParser.executor.execute(parseTask);
    }

    /**
     * Stores the eight values in declaration order; inflate passes the root layout first and the
     * answer field last.
     */
    public ConsentManager(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        self = o;
        appContext = o1;
        handler = o2;
        executor = o3;
        consentFormHolder = o4;
        timingState = o5;
        dialogState = o6;
        helper = o7;
    }

    // Reads the calendar day and year styles from the theme.
    public ConsentManager(Context context) {
        // Resolves the calendar style attribute from the theme and reads the calendar attributes
        // from that style.
        TypedArray array = context.obtainStyledAttributes(AttrResolver.resolveAttribute(Attr.materialCalendarStyle, context,
                com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()).data, Styleable.MaterialCalendar);
        // Each style id defaults to 0 when the attribute is unset. Fields get day, invalid day,
        // selected day and today styles in turn, then year, selected year and year-today.
        self = ItemStyle.create(context, array.getResourceId(Styleable.MaterialCalendar_dayStyle, 0));
        dialogState = ItemStyle.create(context, array.getResourceId(Styleable.MaterialCalendar_dayInvalidStyle, 0));
        appContext = ItemStyle.create(context, array.getResourceId(Styleable.MaterialCalendar_daySelectedStyle, 0));
        handler = ItemStyle.create(context, array.getResourceId(Styleable.MaterialCalendar_dayTodayStyle, 0));
        // Range fill color is read while the array is still open; only its default color is kept,
        // in the Paint below.
        ColorStateList rangeFillColor = ColorResources.getColorStateList(context, array, Styleable.MaterialCalendar_rangeFillColor);
        executor = ItemStyle.create(context, array.getResourceId(Styleable.MaterialCalendar_yearStyle, 0));
        consentFormHolder = ItemStyle.create(context, array.getResourceId(Styleable.MaterialCalendar_yearSelectedStyle, 0));
        timingState = ItemStyle.create(context, array.getResourceId(Styleable.MaterialCalendar_yearTodayStyle, 0));
        helper = new Paint();
        ((Paint) helper).setColor(rangeFillColor.getDefaultColor());
        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be used.
        array.recycle();
    }
}
