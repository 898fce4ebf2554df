/*
 * Builds an AdsService from injected providers. The constructor only stores fifteen providers.
 * Each get() call asks every provider for one value, casts it to the type AdsService expects, adds
 * the TrimVideoLaunch singleton and the default shared handle, and constructs a fresh AdsService.
 * Nothing is cached between calls, so whether dependencies are reused depends on the providers
 * themselves.
 */
package app.media;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.ScheduledExecutorService;

import services.TrimVideoLaunch;

public final class AdsServiceProvider implements ComponentFactory {
    public final DependencyProvider contextProvider;
    public final InstanceHolder looperProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider adsIdProvider;
    public final DependencyProvider signalProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider scheduledExecutorProvider;
    public final DependencyProvider networkProvider;
    public final DependencyProvider storageProvider;
    public final DependencyProvider cacheProvider;
    public final DependencyProvider loggerProvider;
    public final DependencyProvider configProvider;
    public final ClockSupplier clockProvider;
    public final DependencyProvider tokenProvider;
    public final VersionInfoSupplier versionInfoProvider;

    /**
     * Parameters are matched to fields by the assignments below, not by name: crashReporter is
     * stored as cacheProvider and initialization as loggerProvider. get() casts each
     * DependencyProvider field's value to a fixed type, so a provider passed in the wrong position
     * fails with a ClassCastException only when get() runs, not here.
     */
    public AdsServiceProvider(
            DependencyProvider context,
            InstanceHolder looper,
            DependencyProvider settings,
            VersionInfoSupplier version,
            DependencyProvider adsId,
            ClockSupplier clock,
            DependencyProvider executor,
            DependencyProvider scheduledExecutor,
            DependencyProvider network,
            DependencyProvider signalGenerator,
            DependencyProvider tokenGenerator,
            DependencyProvider storage,
            DependencyProvider crashReporter,
            DependencyProvider initialization,
            DependencyProvider config) {
        this.contextProvider = context;
        this.looperProvider = looper;
        this.settingsProvider = settings;
        this.versionInfoProvider = version;
        this.adsIdProvider = adsId;
        this.clockProvider = clock;
        this.executorProvider = executor;
        this.scheduledExecutorProvider = scheduledExecutor;
        this.networkProvider = network;
        this.signalProvider = signalGenerator;
        this.tokenProvider = tokenGenerator;
        this.storageProvider = storage;
        this.cacheProvider = crashReporter;
        this.loggerProvider = initialization;
        this.configProvider = config;
    }

    @Override
    public final AdsService get() {
        // The order of these get() calls fixes the order in which providers are asked for values.
        // The AdsService constructor receives the values in a different order, with the
        // TrimVideoLaunch instance inserted after versionInfo and the shared handle after adsId.
        Context context = (Context)this.contextProvider.get();
        LooperHolder uvLooper = (LooperHolder)this.looperProvider.get();
        AdSettings settings = (AdSettings)this.settingsProvider.get();
        VersionInfoParcel versionInfo = this.versionInfoProvider.get();
        TrimVideoLaunch trimVideoLaunch = TrimVideoLaunch.getInstance();
        AdIdInfo adsId = (AdIdInfo)this.adsIdProvider.get();
        SharedHandle sharedHandle = SharedHandles.DEFAULT;
        // SharedHandles.DEFAULT is handed to BaseLogger.verify before being passed on, so any
        // exception verify throws aborts construction before the remaining providers are queried.
        BaseLogger.verify(sharedHandle);
        AdClock clock = this.clockProvider.get();
        AdExecutor executor = (AdExecutor)this.executorProvider.get();
        RendererFactory scheduledExecutor = (RendererFactory)this.scheduledExecutorProvider.get();
        ScheduledExecutorService network = (ScheduledExecutorService)this.networkProvider.get();
        SignalGenerator signalGenerator = (SignalGenerator)this.signalProvider.get();
        TokenGenerator tokenGenerator = (TokenGenerator)this.tokenProvider.get();
        AdStorage storage = (AdStorage)this.storageProvider.get();
        StateHolder crashReporter = (StateHolder)this.cacheProvider.get();
        InitializationState initialization = (InitializationState)this.loggerProvider.get();
        AdConfig config = (AdConfig)this.configProvider.get();
        // Each call builds a new AdsService, so callers that need one shared instance must keep
        // the result themselves.
        return new AdsService(context, uvLooper, settings, versionInfo, trimVideoLaunch, adsId, sharedHandle, clock, executor, scheduledExecutor, network, signalGenerator, tokenGenerator, storage, crashReporter, initialization, config);
    }
}
