/*
 * Runs analytics calls for one process-wide instance on a single background thread. The
 * constructor decides from a google_app_id string resource and a class probe whether collection is
 * disabled; if not, it queues an init task and registers activity lifecycle callbacks. Each query
 * method queues a task that fills a BundleHolder, blocks the caller up to a fixed wait, and falls
 * back to a default when no value of the expected type arrives. The executor has one thread and an
 * unbounded queue, so tasks run one at a time in submission order and queries wait behind the init
 * task.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import app.measurement.ObjectUtils;
import app.tasks.BackActionTask;
import app.time.Clock;
import app.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsManager {
  /**
   * Double-checked locking on the volatile field builds the instance once; later calls ignore
   * their arguments and return the first instance.
   */
  public static AnalyticsManager getInstance(
      final Context context,
      final String appId,
      final String origin,
      final String name,
      final Bundle bundle) {
    // The context is checked on every call, even when the instance already exists.
    Preconditions.checkNotNull(context);
    if (instance == null) {
      synchronized (AnalyticsManager.class) {
        if (instance == null) {
          instance = new AnalyticsManager(context, appId, origin, name, bundle);
        }
      }
    }
    return instance;
  }

  public static volatile AnalyticsManager instance;

  public final String appId;

  // Used to seed the fallback event id generator.
  public final Clock clock;

  public final ExecutorService executor;
  /**
   * Bumped each time generateEventId takes its fallback path.
   */
  public int eventCounter;
  // True once data collection has been disabled.
  public boolean measurementDisabled;
  public final String origin;
  public final BackActionTask cache;
  public final ArrayList listeners;
  public volatile ClientSession session;

  public AnalyticsManager(
      final Context context,
      final String appId,
      final String origin,
      final String name,
      final Bundle bundle) {
    this.measurementDisabled = false;
    // Stays empty unless all three arguments are non-null and the probed class is absent; loading
    // with initialize set to false only checks that the class is present and runs no static
    // initializers.
    String resolvedAppId = "";
    if (appId != null && name != null && origin != null) {
      try {
        Class.forName(
            "com.google.firebase.analytics.FirebaseAnalytics",
            false,
            AnalyticsManager.class.getClassLoader());
      } catch (ClassNotFoundException e) {
        resolvedAppId = appId;
      }
    }
    this.appId = resolvedAppId;
    clock = Clock.INSTANCE;
    NamedThreadFactory threadFactory = new NamedThreadFactory();
    threadFactory.delegate = Executors.defaultThreadFactory();
    // One worker thread with an unbounded queue runs tasks strictly in order; because core threads
    // may time out, the thread exits after 60 idle seconds and is recreated for the next task.
    ThreadPoolExecutor threadPoolExecutor =
        new ThreadPoolExecutor(
            /* corePoolSize= */ 1,
            /* maximumPoolSize= */ 1,
            60,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue(),
            threadFactory);
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back and change its pool
    // sizes.
    executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
    cache = new BackActionTask(16, this);
    listeners = new ArrayList();
    String analyticsEnabled = null;
    try {
      String resourceCtx = ObjectUtils.resourcePackageName(context);
      Resources res = context.getResources();
      int resId =
          res.getIdentifier(
              "google_app_id", "string",
              TextUtils.isEmpty(resourceCtx) ? ObjectUtils.resourcePackageName(context) : resourceCtx);
      // getIdentifier returns 0 when no such resource exists, which leaves analyticsEnabled null.
      if (resId != 0) {
        try {
          analyticsEnabled = res.getString(resId);
        } catch (Resources.NotFoundException ignored) {
        }
      }
    } catch (IllegalStateException e) {
    }

    // Collection is disabled when google_app_id is set but FirebaseAnalytics is missing.
    if (analyticsEnabled != null) {
      try {
        Class.forName(
            "com.google.firebase.analytics.FirebaseAnalytics",
            false,
            AnalyticsManager.class.getClassLoader());
      } catch (ClassNotFoundException e) {
        // Early exit: no init task is queued, no lifecycle callbacks are registered, and origin is
        // null rather than empty.
        this.origin = null;
        this.measurementDisabled = true;
        return;
      }
    }
    String resolvedOrigin = "";
    if (name != null && origin != null) {
      try {
        Class.forName(
            "com.google.firebase.analytics.FirebaseAnalytics",
            false,
            AnalyticsManager.class.getClassLoader());
      } catch (ClassNotFoundException e) {
        resolvedOrigin = origin;
      }
    }
    this.origin = resolvedOrigin;
    runOnExecutor(new InitTask(this, origin, name, context, bundle));
    // Lifecycle callbacks are registered only after the init task has been queued.
    Application application = (Application) context.getApplicationContext();
    if (application == null) {
      return;
    }
    application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
  }

  public final int getMaxUserProperties(final String str) {
    BundleHolder bundleHolder = new BundleHolder();
    runOnExecutor(new FetchIntTask(this, str, bundleHolder, 1));
    Integer numInt = (Integer) BundleHolder.extractValue(bundleHolder.awaitBundle(10000L), Integer.class);
    // Falls back to 25 when no Integer arrives within 10 seconds.
    return numInt == null ? 25 : numInt;
  }

  public final void runOnExecutor(final RetryableTask task) {
    executor.execute(task);
  }

  public final void handleError(Exception e, boolean z, boolean z2) {
    // Disabling is sticky: once z sets the flag, later false values leave it set; the error task
    // is queued only when z is false and z2 is true.
    measurementDisabled |= z;
    if (z) return;
    if (z2) {
      runOnExecutor(new ErrorTask(this, e));
    }
  }

  public final List getConditionalUserProperties(
      final String str, final String s) {
    BundleHolder bundleHolder = new BundleHolder();
    runOnExecutor(new FetchListTask(this, str, s, bundleHolder, 0));
    List list = (List) BundleHolder.extractValue(bundleHolder.awaitBundle(5000L), List.class);
    // An empty list is returned when no List arrives within 5 seconds.
    return list == null ? Collections.emptyList() : list;
  }

  public final Map getUserProperties(
      final String str, final String str1, final boolean z) {
    BundleHolder bundleHolder = new BundleHolder();
    runOnExecutor(
        new FetchUserPropertiesTask(this, str, str1, z, bundleHolder));
    BaseBundle bundle = bundleHolder.awaitBundle(5000L);
    if (bundle == null || bundle.size() == 0) {
      return Collections.emptyMap();
    }
    Map hashMap = new HashMap(bundle.size());
    for (String next : bundle.keySet()) {
      Object obj = bundle.get(next);
      // Only Double, Long and String values are copied; for example, a bundle holding a=1L and
      // b=true yields a map holding only a=1L.
      if (obj instanceof Double || obj instanceof Long || obj instanceof String) {
        hashMap.put(next, obj);
      }
    }
    return hashMap;
  }

  public final long generateEventId() {
    BundleHolder bundleHolder = new BundleHolder();
    runOnExecutor(new FetchLongTask(this, bundleHolder, 3));
    Long longVal = (Long) BundleHolder.extractValue(bundleHolder.awaitBundle(500L), Long.class);
    // Fallback when no Long arrives within 500 ms: a Random seeded with nanoTime XOR wall-clock
    // millis, plus the incremented counter, so with the counter at 0 the first fallback returns 1
    // plus the random long; the sum wraps on overflow.
    if (longVal == null) {
      long nanoTime = System.nanoTime();
      clock.getClass();
      nanoTime ^= System.currentTimeMillis();
      Random random = new Random(nanoTime);
      eventCounter++;
      return eventCounter + random.nextLong();
    }
    return longVal;
  }
}
