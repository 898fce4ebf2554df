/*
 * Application that, at process start, sets up preferences, analytics and ads, then registers
 * itself for activity lifecycle callbacks and as a process lifecycle observer. Each resumed
 * activity gets a non-cancelable dialog built from pgdialog_no_internet and a connectivity
 * receiver stored in the static ActivityLauncher.receiver. The pause callback unregisters that
 * receiver, so registration and removal pair up per activity. onActivityStarted records the
 * current activity, and onStart uses it, when the process comes to the foreground, to show or load
 * an app open ad on every cAppOpen-th start. The static flags and the appOpenAdManager fields are
 * state shared between these callbacks.
 */
package com.qualezo.galleryapp;

import app.support.AppReceiver;

import listeners.DialogButtonListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.launch.ActivityLauncher;

import app.media.vb_2;

import java.util.Date;

import ads.AdShowCallback;
import ads.AppOpenAdManager;
import ads.IdResources;
import ads.LayoutResources;

import app.utils.AdHelper;

import analytics.AnalyticsInitializer;

import setup.AdRequestConfig;

import r8.a_2;

import listeners.OnAdDismissListener;

public class PGAppController extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {


    /**
     * Set in onCreate, so it stays null until the Application has been created.
     */
    public static PGAppController instance;
    /**
     * Static flag read by onStart: while it is true, onStart returns before showing an ad and
     * before counting the start.
     */
    public static boolean isAdShowing;
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    /**
     * onStart returns early unless this is true, and that early return also skips the counter
     * increment.
     */
    public static boolean isAppForeground;
    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        AdHelper.initPrefs(this);
        AnalyticsInitializer.init(instance);
        SharedPreferences preferences = getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
        preferences.getString("LockScreen", "");

            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());


        MobileAds
                .a(instance, new AdRequestConfig(1));


        // Register lifecycle observer
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);
        ActivityLauncher.init(this);

        // Every manager field is reset explicitly, so the first onStart finds no ad and calls
        // loadAd.
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.appOpenAd = null;
        manager.isLoadingAd = false;
        manager.isShowingAd = false;
        manager.loadTime = 0L;
        appOpenAdManager = manager;


    }
    /**
     * Counts foreground starts that reach the ad check. With the default cAppOpen of 3, the values
     * 0, 3 and 6 trigger the show-or-load branch.
     */
    public int appOpenCounter = 0;

    @Override
    public final void onActivityCreated( Activity activity, Bundle bundle) {

        System.out.println("AAA..." + activity.getLocalClassName());

    }


    @Override
    public final void onActivityDestroyed( Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered
        // with this activity. The catch keeps a pause from crashing in that case.
        if (activity != null) {
            try {
                if (ActivityLauncher.receiver != null) {

                    activity.unregisterReceiver(ActivityLauncher.receiver);
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // A finishing or destroyed activity gets no dialog and no receiver, so there is nothing
        // for the pause callback to unregister.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(LayoutResources.pgdialog_no_internet, null);
            builder.setView(dialogView);

            final AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            // The transparent window background lets the inflated layout's own shape show instead
            // of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Each resume replaces the shared receiver, so the later pause unregisters the
            // instance created here for this same activity.
            ActivityLauncher.receiver = new AppReceiver(2, dialog);
            dialogView.findViewById(IdResources.tv_yes).setOnClickListener(new DialogButtonListener(dialog, activity, 0));
            dialogView.findViewById(IdResources.tv_no).setOnClickListener(new DialogButtonListener(dialog, activity, 1));
            activity.registerReceiver(ActivityLauncher.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        } catch(final Exception e){
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {


    }

    /**
     * While an open ad is showing, activities started in the meantime do not replace
     * currentActivity, so onStart keeps the activity recorded before the ad.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }




    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);


        // Show the ad (if available) when the app moves to foreground

            if (isAdShowing || !isAppForeground){
                return;
            }

            // The counter is compared before it is incremented, so the very first start (counter
            // 0) already qualifies.
            if (appOpenCounter % AdHelper.prefs.getInt("cAppOpen", 3) == 0){
                AppOpenAdManager manager = this.appOpenAdManager;
                Activity activity = this.currentActivity;
                OnAdDismissListener listener = new OnAdDismissListener(16);
                if (!manager.isShowingAd) {
                    // A loaded ad is only shown while it is less than four hours old
                    if (manager.appOpenAd != null && new Date().getTime() - manager.loadTime < 14400000L) {
                        a_2 ad = manager.appOpenAd;
                        AdShowCallback callback = new AdShowCallback(manager, listener, activity);
                        ((vb_2) ad).b.r = callback;
                        // The flag is set before the show call, so onActivityStarted and later
                        // onStart calls see the ad as showing while it opens.
                        manager.isShowingAd = true;
                        ad.b(activity);
                    } else {
                        // A missing or stale ad triggers a load here, and the next qualifying
                        // start can show the newly loaded ad.
                        manager.loadAd(activity);
                    }
                }
            }
            // The counter increments whether an ad was shown, loaded or skipped because one was
            // already showing.
            appOpenCounter++;

    }

}
