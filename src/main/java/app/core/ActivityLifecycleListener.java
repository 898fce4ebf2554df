/*
 * Forwards each Activity lifecycle callback to AnalyticsManager by wrapping it in a task and
 * passing it to runOnExecutor. Start, resume, pause, stop and destroy each become an
 * ActivityStateEvent with a numeric state code, while create and save-state use ActionTask. Only
 * save-state reads a result back, through a BundleHolder, and merges it into the outgoing bundle.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener
        implements Application.ActivityLifecycleCallbacks {
    public final AnalyticsManager dispatcher;

    public ActivityLifecycleListener(AnalyticsManager analyticsManager) {
        this.dispatcher = analyticsManager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        dispatcher.runOnExecutor(new ActionTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // State codes passed to ActivityStateEvent are: resumed 0, started 1, stopped 2, paused 3
        // and destroyed 4.
        dispatcher.runOnExecutor(new ActivityStateEvent(this, activity, 4));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatcher.runOnExecutor(new ActivityStateEvent(this, activity, 3));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatcher.runOnExecutor(new ActivityStateEvent(this, activity, 0));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BundleHolder bundleHolder = new BundleHolder();
        dispatcher.runOnExecutor(new ActionTask(this, activity, bundleHolder));
        // Calls getBundle with 50 on the holder the task was given. A null result leaves the
        // outgoing bundle as it was; otherwise every entry is copied into it.
        Bundle bundle2 = bundleHolder.getBundle(50L);
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatcher.runOnExecutor(new ActivityStateEvent(this, activity, 1));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatcher.runOnExecutor(new ActivityStateEvent(this, activity, 2));
    }
}
