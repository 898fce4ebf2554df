/*
 * Runs one of four deferred session calls, chosen by kind when execute runs, on the ClientSession
 * reached through source. Kinds 0 and 1 come from the AnalyticsManager constructor and forward a
 * Bundle or a String with a BundleHolder. Kind 2 passes an activity and a filtered Bundle to
 * session.onActivityCreated, and kind 3 passes an activity and a BundleHolder to
 * session.onActivitySaveInstanceState. The three Object fields change meaning with kind, so each
 * branch casts them to the types its constructor stored. onSkipped is the other entry point and
 * acts only for kinds 0 and 1.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import ga.b_2;
import w9.t_2;

public final class ActionTask extends RetryableTask {

    /**
     * Meaning depends on kind: source is the AnalyticsManager for kinds 0 and 1 and the
     * ActivityLifecycleListener otherwise, while data and extra hold the per-kind arguments that
     * execute casts back.
     */
    public final Object source;
    public final Object data;
    public final Object extra;
    public final int kind;

    public ActionTask(ActivityLifecycleListener owner, Activity activity, BundleHolder holder) {
        super(owner.dispatcher, true);
        this.kind = 3;
        this.source = owner;
        this.data = activity;
        this.extra = holder;
    }

    public ActionTask(ActivityLifecycleListener owner, Bundle bundle, Activity activity) {
        super(owner.dispatcher, true);
        this.kind = 2;
        this.source = owner;
        this.data = bundle;
        this.extra = activity;
    }

    /**
     * kind should be 0 or 1 here, because any other value reaches execute branches that cast
     * source to ActivityLifecycleListener.
     */
    public ActionTask(AnalyticsManager service, Object params, BundleHolder result, int kind) {
        super(service, true);
        this.kind = kind;
        this.source = service;
        this.data = params;
        this.extra = result;
    }

    @Override
    public void onSkipped() {
        // Kinds 0 and 1 keep a BundleHolder in extra and call its X with null when skipped; kinds
        // 2 and 3 do nothing.
        switch (kind) {
            case 0:
                ((BundleHolder) extra).X(null);
                return;
            case 1:
                ((BundleHolder) extra).X(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void execute() throws RemoteException {
        switch (kind) {
            case 0: {
                AnalyticsManager manager = (AnalyticsManager) source;
                ClientSession session = manager.session;
                t_2.i(session);
                // Kind 0 passes the Bundle in data, the holder in extra and the inherited
                // startTimeMillis.
                session.performAction((Bundle) data, (BundleHolder) extra, startTimeMillis);
                return;
            }
            case 1: {
                AnalyticsManager manager = (AnalyticsManager) source;
                ClientSession session = manager.session;
                t_2.i(session);
                session.getMaxUserProperties((String) data, (BundleHolder) extra);
                return;
            }
            case 2: {

                // Stays null when data is null; otherwise it is a new Bundle that stays empty
                // unless data maps the key to a Bundle, so a String stored under that key gives an
                // empty Bundle.
                Bundle result = null;

                // Only the screen service bundle is passed on to the session.
                if (((Bundle) data) != null) {
                    result = new Bundle();
                    if (((Bundle) data).containsKey("com.google.app_measurement.screen_service")) {
                        Object value = ((Bundle) data).get("com.google.app_measurement.screen_service");
                        if (value instanceof Bundle) {
                            result.putBundle("com.google.app_measurement.screen_service", (Bundle) value);
                        }
                    }
                }

                // For kind 2 the constructor stored the Bundle in data and the Activity in extra,
                // the reverse of kind 3.
                ClientSession session = ((ActivityLifecycleListener) source).dispatcher.session;
                t_2.i(session);
                Activity activity = (Activity) extra;
                session.onActivityCreated(
                        new b_2(activity),
                        result,
                        startElapsedMillis
                );

                return;
            }
            default: {
                // Reached by kind 3, whose constructor put the Activity in data and the
                // BundleHolder in extra.
                ClientSession session = ((ActivityLifecycleListener) source).dispatcher.session;
                t_2.i(session);
                Activity activity = (Activity) data;
                session.onActivitySaveInstanceState(
                        new b_2(activity),
                        (BundleHolder) extra,
                        startElapsedMillis
                );
                return;
            }
        }
    }
}
