/*
 * Runs the splash screen: it checks and shows the layout, logs an analytics event, and then starts
 * consent, ads and Remote Config work before a short delayed step continues. Consent is requested
 * through two consent objects, and either one may start background ad initialisation, but an
 * atomic flag lets that happen only once. A native ad loader is built and asked to load, then
 * interstitial, native and app-open ads are requested. When ActivityLauncher.canLaunch allows it,
 * bundled config defaults are parsed from XML, a fetch and activate chain is started, and a
 * real-time listener is registered that onDestroy later removes.
 */
package com.calvonix.privatephoto.Splash;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ads.AdCallback;
import ads.AdManager;
import app.analytics.task.DelayedRunnable;
import app.background.BackgroundTask;
import app.background.ConsentErrorCallback;
import app.background.FolderScanTask;
import app.cache.ActionEvent;
import app.consent.ConsentInfoListener;
import app.core.ActionCallback;
import app.core.DialogUtils;
import app.dispatch.DispatchAction;
import app.dispatch2.ActionDispatcher;
import app.launch.ActivityLauncher;
import listeners.OnAdDismissListener;
import app.loading.AdLoadTask;
import app.ui.ErrorDialogListener;
import app.utils.AdHelper;
import app.vault.VaultClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;
import com.qualezo.galleryapp.PGAppController;

import app.media.e1_2;
import app.media.fi_2;
import app.media.l0_2;
import app.media.uj_2;
import app.media.vk;
import app.media.we_2;
import app.media.wf;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import le.b_2;

import app.cache.g_2;

import app.gallery2.c_2;

import consent.e0_2;
import consent.j0_2;

import oj.i_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import t9.v_2;

import vc.e;

import x8.b2_2;
import x8.c2_2;
import x8.f0_2;
import x8.i2_2;
import x8.j_2;
import x8.l2_2;
import x8.n_2;
import x8.p_2;
import x8.t1_2;
import x8.u1_2;

import ya.l;
import ya.o_2;

public class SplashActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0x0;
    /**
     * Set to this in onCreate and passed as the context to the consent and ad calls.
     */
    public SplashActivity activity;
    public ErrorDialogListener adManager;
    public j0_2 adConsent;
    /**
     * Assigned only inside the canLaunch branch of onCreate, so it stays null when that branch is
     * skipped, and onDestroy checks for that.
     */
    public b_2 errorLogger;
    /**
     * Guards startAdsInit so that the consent callbacks and both consent checks in onCreate start
     * at most one initialisation thread.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Holds the exact object added to the real-time listener set, so onDestroy can remove that
     * same instance.
     */
    private ActionEvent realtimeListener;

    public final void startAdsInit() {
        // getAndSet returns the old value: the first caller sees false and goes on, and every
        // later caller sees true and returns without starting another thread.
        if (initStarted.getAndSet(true)) return;

        new Thread(new BackgroundTask(23, this)).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash_app, null, false);
        // Every required child of the layout must be present.
        int missingId = R.id.adsText;
        // Each required id is checked in turn and missingId keeps the last id tried; it is cleared
        // to 0 only when all three checks return non-null. If the second check fails, for example,
        // the loading id is reported.
        if (i_2.h(R.id.adsText, view) != null) {
            missingId = R.id.loading;
            if (i_2.h(R.id.loading, view) != null) {
                missingId = R.id.nativeBannerAdView;
                if (i_2.h(R.id.nativeBannerAdView, view) != null) {
                    missingId = 0;
                }
            }
        }
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root of the layout must be a LinearLayout, or this cast throws.
        setContentView((LinearLayout) view);

        DialogUtils.logEvent("SplashActivity", "Splash Activity", FirebaseAnalytics.getInstance(this), "Event_SplashActivity");

        activity = this;

        PGAppController.isAdShowing = true;


        AdHelper.initPrefs(this);

        c_2 handler = new c_2();
        ErrorDialogListener listener = new ErrorDialogListener(handler);
        adConsent = (j0_2) ((e0_2) oa.b_2.c(activity).x).a_4();
        adConsent.b(activity, listener,
                new ConsentInfoListener(this), new DispatchAction(13));
        // If consent is already satisfied at this point, initialisation starts now instead of
        // waiting for the callbacks.
        if (adConsent.a()) {
            startAdsInit();
        }


        Context context = getApplicationContext();
        // The shared instance is created lazily with the application context, so it does not hold
        // on to this activity after it is destroyed.
        if (ErrorDialogListener.instance == null) {
            ErrorDialogListener.instance = new ErrorDialogListener(context);
        }
        adManager = ErrorDialogListener.instance;
        ConsentInfoListener consentUpdate = new ConsentInfoListener(this);
        e1_2 debugSettings = new ActionCallback(this, 27).resolve();
        c_2 requestBuilder = new c_2();
        requestBuilder.s = debugSettings;
        ErrorDialogListener requestParams = new ErrorDialogListener(requestBuilder);
        VaultClickListener onConsentUpdated = new VaultClickListener(10, this, consentUpdate);
        ConsentErrorCallback onConsentError = new ConsentErrorCallback(23, consentUpdate);
        ((j0_2) adManager.holder).b(this, requestParams, onConsentUpdated, onConsentError);
        // This second check can also call startAdsInit, and the initStarted flag turns that into a
        // no-op if the first check already started it.
        if (((j0_2) adManager.holder).a()) {
            startAdsInit();
        }


        Context ctx = activity;
        String nativeVideo = ctx.getString(R.string.nativeId);

        vk params = new vk();
        n_2 videoAds = p_2.f.b;
        j_2 factory = new j_2(videoAds, ctx, nativeVideo, params);

        f0_2 info = (f0_2) factory.d(ctx, false);

        OnAdDismissListener handler1 = new OnAdDismissListener(17);
        // Each remote setter has its own try block, so a RemoteException from one is ignored and
        // does not stop the steps that follow.
        try {
            info.u3(new fi_2(1, handler1));
        } catch (RemoteException e) {
        }

        AdCallback listener1 = new AdCallback(1);
        try {
            info.L3(new i2_2(listener1));
        } catch (RemoteException e) {
        }

        p8.d loader;
        try {
            // If obtaining the remote loader fails, a fallback built from an empty c2_2 is used,
            // so loader is never null below.
            loader = new p8.d(ctx, info.b());
        } catch (RemoteException e) {
            c2_2 manager = new c2_2();
            loader = new p8.d(ctx, new b2_2(manager));
        }

        t1_2 builder = new t1_2();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        u1_2 config = new u1_2(builder);
        Context c = loader.a;
        we_2.a(c);
        // Only when both flags are true is the load handed to the b9.b_2.b executor; otherwise T2
        // is called directly on this thread.
        if ((Boolean) wf.c.q() && (Boolean) x8.r_2.d.c.a(we_2.ia_3)) {
            b9.b_2.b.execute(new AdLoadTask(16, loader, config));
        } else {
            try {
                loader.b.T2(l2_2.a(c, config));
            } catch (RemoteException r) {
            }
        }


        AdManager.loadInterstitial(activity);
        AdManager.loadNativeAd(activity);
        ((PGAppController) getApplication()).appOpenAdManager.loadAd(activity);
        // The Remote Config defaults, fetch and real-time listener steps all run only when
        // canLaunch returns true.
        if (ActivityLauncher.canLaunch(this)) {
            AdHelper.initPrefs(this);
            e.g(this);
            e services = e.c();
            b_2 errorLogger = ((le.i_2) services.b(le.i_2.class)).c();
            this.errorLogger = errorLogger;
            l0_2 minimumFetchIntervalInSeconds = new l0_2();
            minimumFetchIntervalInSeconds.a = 3600L;
            l0_2 settings = new l0_2();
            settings.a = minimumFetchIntervalInSeconds.a;
            FolderScanTask settingsTask = new FolderScanTask(7, errorLogger, settings);
            i_2.c(errorLogger.c, settingsTask);

            // Read the bundled Remote Config defaults (key/value entries).
            b_2 errorLogger1 = this.errorLogger;
            Context defaultsContext = errorLogger1.a;
            HashMap map = new HashMap();
            try {
                Resources res = defaultsContext.getResources();
                if (res != null) {
                    String tag = null;
                    String key = null;
                    String value = null;
                    XmlPullParser parser = res.getXml(R.xml.remote_config_defaults);
                    // The loop uses the XmlPullParser event codes: 1 ends the document, 2 starts a
                    // tag, 3 ends a tag and 4 is text. The name of the current tag is remembered
                    // so that text can be routed to key or value.
                    for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                        if (eventType == 2) {
                            tag = parser.getName();
                            continue;
                        }
                        if (eventType == 3) {
                            if ("entry".equals(parser.getName())) {
                                // An entry is stored only if both parts were seen, so an entry
                                // with a key and no value is dropped. Both parts are then reset so
                                // they cannot carry over into the next entry.
                                if (key != null && value != null) {
                                    map.put(key, value);
                                }
                                key = null;
                                value = null;
                            }
                            tag = null;
                        } else if (eventType == 4 && tag != null) {
                            int field = -1;
                            // The hash cases are only a quick filter, and equals confirms the tag,
                            // so text inside any other tag is ignored. For example,
                            // <entry><key>a</key><value>b</value></entry> stores a to b.
                            switch (tag.hashCode()) {
                                case 106079:
                                    if (tag.equals("key")) {
                                        field = 0;
                                    }
                                    break;
                                case 111972721:
                                    if (tag.equals("value")) {
                                        field = 1;
                                    }
                                    break;
                            }
                            switch (field) {
                                case 0:
                                    key = parser.getText();
                                    break;
                                case 1:
                                    value = parser.getText();
                                    break;
                            }
                        }
                    }
                }
            } catch (XmlPullParserException p) {
            } catch (IOException p) {
            }
            // The parsed map becomes the JSON body of the defaults object, which is then passed to
            // errorLogger1.f.c.
            try {
                uj_2 arc = me.e.b();
                arc.b = new JSONObject(map);
                me.e defaults = new me.e((JSONObject) arc.b, (Date) arc.c, (JSONArray) arc.d,
                        (JSONObject) arc.e, arc.a);
                errorLogger1.f.c(defaults).k(dd.j_2.INSTANCE, new DispatchAction(7));
            } catch (JSONException e) {
                i_2.j(null);
            }

            // Fetch and activate the config, then notify this activity.
            b_2 fetchConfig = this.errorLogger;
            g_2 remoteConfig = fetchConfig.g;
            me.j_2 metadata = remoteConfig.g;
            long defaultInterval = g_2.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
            // The stored interval is used when one is present; otherwise the class default is
            // used.
            long fetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);

            // The extra map is copied before the fetch-type header is added, so the shared
            // remoteConfig.h map is left unchanged.
            HashMap map2 = new HashMap(remoteConfig.h);
            String headerName = "X-Firebase-RC-Fetch-Type";
            String name = "BASE/1";
            map2.put(headerName, name);
            o_2 task1 = remoteConfig.e.b();
            fd.a_2 fetchContinuation = new fd.a_2(remoteConfig, fetchInterval, map2);
            // Order matters: the continuation runs on the remoteConfig.c executor after task1, and
            // activation is chained after the fetch on fetchConfig.c.
            o_2 fetchTask = task1.f(remoteConfig.c, fetchContinuation).k(dd.j_2.INSTANCE, new DispatchAction(8));
            le.a_2 activateContinuation = new le.a_2(fetchConfig);
            o_2 activated = fetchTask.k(fetchConfig.c, activateContinuation);
            ActionDispatcher onActivated = new ActionDispatcher(12, this);
            l completeListener = new l(ya.i_2.a, onActivated);
            activated.b.h(completeListener);

            // Tie the listener to this activity's lifecycle so it is dropped on stop.
            WeakHashMap fragmentMap = v_2.p0;
            // The WeakHashMap cache is checked first because commitAllowingStateLoss is
            // asynchronous, and a fragment added just before might not be found by tag yet.
            // Without the cache, a second fragment could be added.
            WeakReference reference = (WeakReference) fragmentMap.get(this);
            v_2 lifecycleFragment = null;
            if (reference != null) {
                lifecycleFragment = (v_2) reference.get();
            }
            if (lifecycleFragment == null) {
                try {
                    lifecycleFragment = (v_2) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                }
                // A fragment that is missing, or one whose D flag is set, is replaced with a new
                // one.
                if (lifecycleFragment == null || lifecycleFragment.D) {
                    lifecycleFragment = new v_2();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                    backStackRecord.add(lifecycleFragment, "SupportLifecycleFragmentImpl");
                    // Committing while allowing state loss means the add does not throw if the
                    // activity state has already been saved.
                    backStackRecord.commitAllowingStateLoss();
                }
                fragmentMap.put(this, new WeakReference<>(lifecycleFragment));
            }
            ya.n_2 stopCallback;
            // The callback is looked up or created under the fragment lock, so two concurrent
            // callers end up with the same instance.
            synchronized (lifecycleFragment) {
                stopCallback = ya.n_2.class.cast(lifecycleFragment.m0.get("TaskOnStopCallback"));
                if (stopCallback == null) {
                    stopCallback = new ya.n_2(lifecycleFragment);
                }
            }
            synchronized (stopCallback.s) {
                // Only a weak reference to the listener is kept here, so this registration does
                // not keep it alive.
                stopCallback.s.add(new WeakReference(completeListener));
            }
            activated.p();

            // Listen for real-time config updates.
            b_2 realtimeConfig = this.errorLogger;
            ActionEvent actionEvent2 = new ActionEvent(1, this);
            ka.e resourceHolder = realtimeConfig.j;
            // The add and the B call run under the holder's lock, the same lock onDestroy uses
            // when it removes the listener.
            synchronized (resourceHolder) {
                ((LinkedHashSet) resourceHolder.s).add(actionEvent2);
                realtimeListener = actionEvent2;
                resourceHolder.B();
            }
        }
        // new Handler() binds to the looper of the current thread, and the next step runs about
        // 100 ms after onCreate returns.
        new Handler().postDelayed(new DelayedRunnable(27, this), 100);
    }


    @Override
    protected void onDestroy() {
        // Both checks are needed because registration happens only inside the canLaunch branch.
        if (realtimeListener != null && errorLogger != null) {
            ka.e resourceHolder = errorLogger.j;
            synchronized (resourceHolder) {
                ((LinkedHashSet) resourceHolder.s).remove(realtimeListener);
            }
            realtimeListener = null;
        }
        super.onDestroy();
    }

    /**
     * Because super is not called, the default back action of finishing the activity does not run.
     */
    @Override
    public final void onBackPressed() {
        // Back presses are ignored on the splash screen.
    }
}
