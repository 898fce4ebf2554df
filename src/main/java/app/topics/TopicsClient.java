/*
 * Builds a Topics API client only when the device's ad-services extension version is high enough,
 * and runs topic requests in the background, returning each as a future. create() treats every
 * device below API 30 as version 0. Otherwise it asks the version provider: version 5 or higher
 * wraps the platform TopicsManager in an adapter with mode 1, and exactly 4 uses mode 0. Anything
 * lower gets null instead of a client. getTopics hands this client and the request to a
 * TopicsRequestCall, starts it through FragmentHost.async and converts the result with
 * GalleryUiRunnable.toFuture.
 */
package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import app.adservices.AdServicesVersionProvider;
import app.async.BannerAd;
import app.concurrent.BackgroundTask;
import app.core.ExitAction;
import app.dispatch.ToastRunnable;
import app.futures.GalleryUiRunnable;
import app.host.FragmentHost;
import app.scheduling.Scheduler;
import app.topicsapi.ActionClickListener;
import app.topicsapi.TopicsManagerAdapter;
import app.topicsapi.TopicsRequest;

public final class TopicsClient {
    public final ActionClickListener topicsApi;

    public TopicsClient(ActionClickListener topicsApi) {
        this.topicsApi = topicsApi;
    }

    public static final TopicsClient create(Context context) {
        TopicsManagerAdapter yConsentStatus;
        int version = Build.VERSION.SDK_INT;
        AdServicesVersionProvider provider = AdServicesVersionProvider.instance;
        TopicsClient yAdServicesVersionProvider2 = null;
        // API 30 is the lowest level where the provider is asked; for example, an API 29 device
        // gets 0 here and so ends with a null client.
        int yVersion = version >= 30 ? provider.version() : 0;

        if (yVersion >= 5) {
            Object systemService = (TopicsManager) context.getSystemService(TopicsManager.class);
            // Fails with this message if the system service lookup returned null, so the adapter
            // never wraps a null manager.
            FragmentHost.checkNotNull(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager topicsManager = (TopicsManager) systemService;
            yConsentStatus = new TopicsManagerAdapter(topicsManager, 1);
        } else {
            int version2 = Build.VERSION.SDK_INT;
            int yVersion2 = version2 >= 30 ? provider.version() : 0;

            // Only exactly version 4 reaches mode 0; for example, version 3 falls through to a
            // null adapter.
            if (yVersion2 == 4) {
                Object systemService = (TopicsManager) context.getSystemService(TopicsManager.class);
                FragmentHost.checkNotNull(systemService, "context.getSystemService\u2026opicsManager::class.java)");
                TopicsManager topicsManager2 = (TopicsManager) systemService;
                yConsentStatus = new TopicsManagerAdapter(topicsManager2, 0);
            } else {
                yConsentStatus = null;
            }
        }


        // Callers must handle null, which they get when neither version branch matched.
        return yConsentStatus != null ? new TopicsClient(yConsentStatus) : yAdServicesVersionProvider2;
    }

    public BannerAd getTopics(TopicsRequest request2) {
        // The request must be non-null; it is checked under the name "request" before any work is
        // scheduled.
        FragmentHost.checkParameter(request2, "request");

        Scheduler dispatcher = BackgroundTask.dispatcher;
        return GalleryUiRunnable.toFuture(FragmentHost.async(ExitAction.create(ToastRunnable.instance), new TopicsRequestCall(this, request2, null)));
    }
}
