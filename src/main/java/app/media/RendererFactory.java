/*
 * Holds the context, factories, version info, clock, executor, scheduler, config provider and
 * logger used to build renderers. createRenderer derives a RequestSpec from the given config and
 * creates a fresh WorkerAdapter bound to this factory. It then passes these, the stored
 * dependencies and the per-call request and load parameters to RendererBuilder.build.
 */
package app.media;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcfb;
import request.RequestSpec;
import scheduling.TrimVideoLaunch;

public final class RendererFactory {
    /**
     * Named clock but typed TrimVideoLaunch; createRenderer passes it to RendererBuilder right
     * after config.r.
     */
    public final TrimVideoLaunch clock;
    public final TaskExecutor executor;
    public final DelayedRefreshScheduler scheduler;
    public final ConfigProvider configProvider;
    public final EventLogger eventLogger;
    public final Context context;
    public final RequestFactory requestFactory;
    public final SessionFactory sessionFactory;
    public final VersionInfoParcel versionInfo;

    public RendererFactory(Context context, RequestFactory requestFactory, SessionFactory sessionFactory, VersionInfoParcel versionInfo, TrimVideoLaunch clock, TaskExecutor executor, DelayedRefreshScheduler scheduler, ConfigProvider configProvider, EventLogger eventLogger) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.sessionFactory = sessionFactory;
        this.versionInfo = versionInfo;
        this.clock = clock;
        this.executor = executor;
        this.scheduler = scheduler;
        this.configProvider = configProvider;
        this.eventLogger = eventLogger;
    }

    public final zzcfb createRenderer(zzq config, RequestParams requestParams, LoadParams loadParams) throws RendererException {
        RequestSpec requestSpec = RequestSpec.create(config);
        WorkerAdapter workerAdapter = new WorkerAdapter(29, this);
        VersionInfoParcel versionInfoParcel = this.versionInfo;
        TrimVideoLaunch trimVideoLaunch = this.clock;
        ConfigProvider configProvider = this.configProvider;
        EventLogger eventLogger = this.eventLogger;
        // Passes config.r and two false flags along with everything else; build failures reach the
        // caller as the RendererException this method declares.
        return RendererBuilder.build(this.context, versionInfoParcel, requestSpec, this.requestFactory, workerAdapter, this.executor, this.sessionFactory, configProvider, requestParams, loadParams, eventLogger, config.r, trimVideoLaunch, false, false);
    }
}
