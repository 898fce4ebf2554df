/*
 * Builds one of two pipeline objects on each get call, chosen by the constructor that made the
 * factory. The first constructor sets type 0, and get then builds a SignalPipeline from the
 * context, executor, settings, signals, storage, config, view, ad state, network, logger and
 * component providers. The second sets type 1, and get assembles an AdLoadPipeline, combining
 * pairs of sources into map holders, an impression tracker and two layered MultiService objects.
 * Both modes share the fields, but each mode stores different source kinds in them, and get casts
 * them back to the kinds its constructor stored.
 */
package app.media;

import android.content.Context;
import android.view.View;

import app.inject.SignalsModule;
import app.model.SignalModel;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import app.media.sdk.ProviderSupplier;
import app.media.sdk.ServiceFactory;

public final class ProviderFactory implements InstanceSource {

    /**
     * 0 selects the SignalPipeline branch; every other value takes the default AdLoadPipeline
     * branch.
     */
    public final int type;

    public final InstanceSource signalsProvider;

    public final InstanceSource settingsProvider;

    public final CachedSource storageProvider;

    public final CachedSource scheduledExecutorProvider;

    public final InstanceSource viewProvider;

    public final InstanceSource adStateProvider;

    public final SourceHandle loggerProvider;

    /**
     * Typed Object because it holds a CachedSource in type 0 and a FixedSource in type 1.
     */
    public final Object identityProvider;

    public final SourceHandle networkProvider;

    public final CachedSource executorProvider;

    public final InstanceSource contextProvider;

    public final SourceHandle configProvider;

    public final InstanceSource componentProvider;

    /**
     * Type 0 constructor: takes a context module, suppliers for settings and signals, plain
     * sources for view and ad state, and cached sources for the rest.
     */
    public ProviderFactory(ContextModule contextProvider, CachedSource executorProvider, CachedSource scheduledExecutorProvider,
        ProviderSupplier settingsProvider, ProviderSupplier signalsProvider, CachedSource storageProvider,
        CachedSource configProvider, InstanceSource viewProvider, InstanceSource adStateProvider, CachedSource networkProvider,
        CachedSource loggerProvider, CachedSource identityProvider, ComponentModule componentProvider) {
        this.type = 0;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.settingsProvider = settingsProvider;
        this.signalsProvider = signalsProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.viewProvider = viewProvider;
        this.adStateProvider = adStateProvider;
        this.networkProvider = networkProvider;
        this.loggerProvider = loggerProvider;
        this.identityProvider = identityProvider;
        this.componentProvider = componentProvider;
    }

    /**
     * In this mode the field names do not describe the contents: contextProvider holds the
     * ConsentModule and identityProvider the FixedSource of AdSettings. networkProvider,
     * viewProvider and adStateProvider each hold a SourcePair.
     */
    public ProviderFactory(ConsentModule contextProvider, ComponentModule configProvider, CachedSource executorProvider,
        SourcePair networkProvider, ServiceFactory loggerProvider, CachedSource scheduledExecutorProvider,
        FixedSource identityProvider, SettingsModule settingsProvider, SignalsModule signalsProvider, SourcePair viewProvider,
        CachedSource storageProvider, SourcePair adStateProvider, ConsentSource componentProvider) {
        this.type = 1;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.networkProvider = networkProvider;
        this.loggerProvider = loggerProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.identityProvider = identityProvider;
        this.settingsProvider = settingsProvider;
        this.signalsProvider = signalsProvider;
        this.viewProvider = viewProvider;
        this.storageProvider = storageProvider;
        this.adStateProvider = adStateProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        // Every cast below relies on the constructor that set type, so a factory built one way
        // never reaches the other branch's casts.
        switch (this.type) {
            case 0: {
                Context context = ((ContextModule) this.contextProvider).getContext();

                TaskExecutor source = TaskExecutors.primary;
                // checkNotNull guards the static primary executor before it is passed on.
                BaseLogger.checkNotNull(source);

                Executor executor = (Executor) this.executorProvider.get();
                ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.scheduledExecutorProvider.get();

                // Settings are read straight from the supplier's component field rather than
                // through a get call, then null-checked.
                AdSettings settings = (AdSettings) ((ProviderSupplier) this.settingsProvider).component.settings;

                BaseLogger.checkNotNull(settings);

                SignalBundle signals = ((ProviderSupplier) this.signalsProvider).createSignals();

                StorageState storage = (StorageState) this.storageProvider.get();

                ConfigState config = (ConfigState) ((CachedSource) this.configProvider).get();
                
                View view = (View) this.viewProvider.get();
                
                AdStateMonitor adState = (AdStateMonitor) this.adStateProvider.get();
                
                NetworkState network = (NetworkState) ((CachedSource) this.networkProvider).get();
                
                EventLogger logger = (EventLogger) ((CachedSource) this.loggerProvider).get();
                
                IdentityState identity = (IdentityState) ((CachedSource) this.identityProvider).get();
                
                MultiService component = ((ComponentModule) this.componentProvider).graph.service;
                
                // A new SignalPipeline is returned on every call; the sources decide whether its
                // parts are shared between calls.
                return new SignalPipeline(context, source, executor, scheduledExecutor, settings, signals, storage, config, view, adState, network, logger, component);
            }
            default: {
                ConsentRequest consent = ((ConsentModule) this.contextProvider).provideConsent();

                ConfigBundle config = ((ComponentModule) this.configProvider).provideConfig();

                TaskQueue executor = (TaskQueue) this.executorProvider.get();

                // The network pair's first and second map sources are read and combined into one
                // ListenerMaps.
                SourcePair networkProvider = (SourcePair) this.networkProvider;
                Map networkMap = ((MapSource) networkProvider.first).get();
                Map map = ((MapSource) networkProvider.second).get();
                ListenerMaps network = new ListenerMaps(networkMap, map);

                ServiceBundle logger = ((ServiceFactory) this.loggerProvider).get();

                ScheduleState scheduledExecutor = (ScheduleState) this.scheduledExecutorProvider.get();

                // The AdSettings instance is taken directly from the FixedSource's instance field,
                // with no get call.
                AdSettings identity = (AdSettings) ((FixedSource) this.identityProvider).instance;

                SettingsBundle settings = ((SettingsModule) this.settingsProvider).provideSettings();

                SignalModel signals = ((SignalsModule) this.signalsProvider).provideSignals();

                TaskExecutor source = TaskExecutors.primary;

                BaseLogger.checkNotNull(source);

                // The impression tracker gets the observer map from the pair's first half, the
                // primary executor, and an ObserverPolicy over the set from the pair's second
                // half.
                SourcePair viewProvider = (SourcePair) this.viewProvider;
                Map impressionObserverMap = ((MapHolder) viewProvider.first).map;

                BaseLogger.checkNotNull(source);

                Set set = ((SetModule) viewProvider.second).setSource.get();
                
                ObserverPolicy policy = new ObserverPolicy(set);
                
                ImpressionTracker mindset = new ImpressionTracker(impressionObserverMap, source, policy);
                
                StorageBundle storage = (StorageBundle) this.storageProvider.get();
                
                SourcePair adStateProvider = (SourcePair) this.adStateProvider;
                
                BaseLogger.checkNotNull(source);
                
                // The ad state pair builds two MultiService layers. The inner one runs over the
                // secondary and primary executors with a policy from the PolicyModule. The outer
                // one wraps the inner with the primary executor and the TaskQueue from the pair's
                // second source.
                BackgroundModule adStateHolder = (BackgroundModule) adStateProvider.first;
                
                TaskExecutor backgroud = TaskExecutors.secondary;
                
                BaseLogger.checkNotNull(backgroud);
                
                PolicyBundle policy2 = ((PolicyModule) adStateHolder.helper).createPolicy();

                MultiService service = new MultiService(backgroud, source, policy2, 17, false);

                TaskQueue executor2 = (TaskQueue) ((CachedSource) adStateProvider.second).get();

                MultiService service2 = new MultiService(source, service, executor2, 18, false);

                // A second ConsentRequest comes from componentProvider, separate from the one read
                // from contextProvider at the start of this branch.
                ConsentRequest consent2 = ((ConsentSource) this.componentProvider).provideConsent();

                // A new AdLoadPipeline is built on every call.
                return new AdLoadPipeline(consent, config, executor, network, logger, scheduledExecutor, identity, settings, signals, source, mindset, storage, service2, consent2);
            }
        }
    }

}
