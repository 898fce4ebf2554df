// Stand-in for an ads SDK internal under its renamed name: builds an ad renderer; no renderer exists, so building fails.
package app.media;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcfb;

public final class RendererBuilder {
    public static zzcfb build(Context context, VersionInfoParcel versionInfo, request.RequestSpec spec, RequestFactory requestFactory,
            WorkerAdapter adapter, TaskExecutor executor, SessionFactory sessionFactory, ConfigProvider configProvider,
            RequestParams requestParams, LoadParams loadParams, EventLogger eventLogger, boolean flag,
            scheduling.TrimVideoLaunch clock, boolean first, boolean second) throws RendererException {
        throw new RendererException();
    }
}
