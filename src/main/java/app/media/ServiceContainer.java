/*
 * Builds, in a single constructor, the object graph behind the four overridden getters. It reads
 * providers from a ParentComponent and three module arguments, wraps them in factory objects, and
 * chains those factories so that later ones take earlier ones as inputs. Construction runs
 * strictly top-down: every local or field is created before any factory that receives it. The
 * chain ends at rendererBinder, a ResultFactory with thirteen inputs. Many fields, notably
 * wrapper, identityProvider, sessionProvider and signalsHolder, are handed to several factories,
 * so all of those consumers hold the same object.
 */
package app.media;

import java.util.LinkedHashMap;
import providers.QuadFactory;
import providers.ServiceGraph;

/** Dependency graph that wires the providers exposed through {@link Settings}. */
public final class ServiceContainer implements Settings {

    /**
     * Same reference as this. It is wrapped by InstanceProvider.of and passed to both
     * AdapterFactory instances, to selfMapped and to firstPartyRenderer before the constructor
     * ends. Anything those factories read back from the container during construction sees fields
     * assigned after that point, including rendererBinder, as null.
     */
    public final ServiceContainer self = this;

    /**
     * Parent whose providers feed most factories. The constructor reads it both through fields
     * such as stateSource, context and extraBinding and through static accessors such as
     * ParentComponent.clockOf and contextOf.
     */
    public final ParentComponent component;
    /**
     * Source of the shared wrapper factories and of identityProvider and configProvider.
     * getSettings also reads its settings field directly.
     */
    public final ContextHolder contextHolder;
    /**
     * Read directly by getConfig. It is also passed to rendererHandle and to many BindingFactory
     * instances, each created with a different trailing integer.
     */
    public final SlideshowBinding slideshowBinding;
    /**
     * Shared ContextHolderFactory built with argument 3. This one instance reaches lazyWrapper,
     * lazyHolder, mediaLoader, mediaSource, rewardHolder, rendererHolder and many local factories.
     * The ContextHolderFactory objects created later with 0, 1, 2 and 4 are separate instances.
     */
    public final ContextHolderFactory wrapper;
    public final WrapperFactory lazyWrapper;
    /**
     * Provider behind getSessionState, built over component.stateSource. The same object is also
     * passed to mediaSource, handlerQuad, rendererPool, bundle, networkLayer and resultWide.
     */
    public final DependencyProvider signalsHolder;
    public final DependencyProvider lazyHolder;
    /**
     * Loader reused as an input by mediaSource, stagedLoader, loggerProvider, gestureUnion,
     * sessionQuad and bundle.
     */
    public final DependencyProvider mediaLoader;
    public final LoaderFactory mediaSource;
    public final SourceFactory valueProvider;
    public final WrapperFactory lazyRegistry;
    public final DependencyProvider sessionFactory;
    public final DependencyProvider rendererFactory;
    public final DependencyProvider signalsProvider;
    public final DependencyProvider rendererProvider;
    public final DependencyProvider mapProvider;
    public final DependencyProvider cacheProvider;
    public final DependencyProvider settingsHolder;
    public final LazyFactory settingsLazy;
    public final DependencyProvider viewProvider;
    public final PairFactory prefsHolder;
    /**
     * Built from component.sessionSource plus a set of four providers. It is consumed by
     * sessionHolder2, rendererHolder, bundle, both renderer quads, rtbRewarded, sessionPair and
     * resultWide.
     */
    public final DependencyProvider sessionProvider;
    /**
     * Pairs contextHolder with component.context. The constructor also reaches it through the
     * local aliases identity and identitySource and feeds it to many factories, including
     * sessionLazy, sessionHolder, layoutFactory and all four renderer types.
     */
    public final DependencyProvider identityProvider;
    public final ContextFactory serviceFactory;
    /**
     * Pairs two string-keyed provider maps: two entries from settingsServices and nine from
     * settingsOverrides, eleven named entries in all. It is one of the ResultFactory inputs.
     */
    public final PairFactory settingsMap;
    public final DependencyProvider configProvider;
    public final DependencyProvider networkProvider;
    public final DependencyProvider storageProvider;
    public final LazyFactory storageLazy;
    /**
     * Made with InstanceProvider.ofNullable from the constructor's settings argument, so a null
     * module is accepted at this point. It feeds executorProvider and the settingsSource entry of
     * the handler set.
     */
    public final InstanceProvider settingsWrapper;
    public final DependencyProvider executorProvider;
    public final DependencyProvider schedulerProvider;
    public final DependencyProvider loggerProvider;
    public final DependencyProvider loggerLazy;
    public final DerivedFactory configLazy;
    public final BindingFactory bindingLazy;
    public final DependencyProvider viewBinder;
    public final LazyFactory viewLazy;
    public final LazyFactory sessionLazy;
    public final DependencyProvider sessionHolder;
    /**
     * Fields from here through renderProvider are plain factories, not passed through
     * DependencyProvider.cached. Each one is added exactly once to the handler set, and each is
     * built from or linked with ParentComponent.clockOf.
     */
    public final LinkedFactory lifecycleProvider;
    public final LinkedFactory handlerProvider;
    public final LinkedFactory schedulerHolder;
    public final LinkedFactory threadProvider;
    public final LinkedFactory clockProvider;
    public final LinkedFactory pluginProvider;
    public final LinkedFactory trackerProvider;
    public final CombinedFactory appIdProvider;
    public final LinkedFactory adProvider;
    public final CombinedFactory adLoader;
    public final LazyFactory adLazy;
    public final LinkedFactory viewModelProvider;
    public final LazyFactory eventLazy;
    public final LinkedFactory contentProvider;
    public final LinkedFactory mediaProvider;
    public final LinkedFactory adStateProvider;
    public final LinkedFactory componentProvider;
    public final LinkedFactory renderProvider;
    /**
     * Combines the parent's threads with a TripleFactory-based rewardSource. IndexedBinding
     * instances over it with indices 21 to 26 appear in two provider sets and in several public
     * fields, and it also feeds rewardObserver.
     */
    public final DependencyProvider rewardProvider;
    public final DependencyProvider rewardHolder;
    /**
     * ServiceGraph taking eleven inputs, among them handlerQuad and rewardSetSource. It is then
     * passed into rendererComposite and into ResultFactory.
     */
    public final ServiceGraph rendererHolder;
    public final DependencyProvider rendererLazy;
    public final DependencyProvider rendererHandle;
    public final DependencyProvider rendererCache;
    public final DependencyProvider rendererSlot;
    public final DependencyProvider rendererPool;
    /**
     * Root behind getRenderer. It is a cached ResultFactory whose thirteen inputs are all built
     * earlier in the constructor.
     */
    public final DependencyProvider rendererBinder;
    /**
     * This field and every field declared after it up to rendererFactoryHolder5 are assigned after
     * rendererBinder, so none of them is an input to it. They are DerivedFactory over
     * settingsHolder, executorProvider, loggerProvider or the SINK provider, BindingFactory over
     * slideshowBinding, IndexedBinding over the reward providers, or ConstantFactory.
     */
    public final DerivedFactory rendererMap;
    public final ConstantFactory rendererLabel;
    public final IndexedBinding rendererBuilder;
    public final DerivedFactory rendererRef;
    public final BindingFactory rendererSource;
    public final DerivedFactory rendererSink;
    public final ContextHolderFactory rendererWrapper;
    public final IndexedBinding rendererFactoryHolder;
    public final DependencyProvider rendererFactoryLazy;
    public final DerivedFactory rendererFactoryRef;
    public final BindingFactory rendererFactorySource;
    public final BindingFactory rendererFactorySink;
    public final IndexedBinding rendererFactoryBuilder;
    public final DependencyProvider rendererFactoryProvider;
    public final DerivedFactory rendererFactoryMap;
    public final BindingFactory rendererFactoryLoader;
    public final ConstantFactory rendererFactoryLabel;
    public final ConstantFactory rendererFactoryTag;
    public final BindingFactory rendererFactoryHandler;
    public final DependencyProvider rendererFactoryCache;
    public final DependencyProvider rendererFactorySlot;
    public final DependencyProvider rendererFactoryPool;
    public final DependencyProvider rendererFactoryBinder;
    public final DerivedFactory rendererFactoryRegistry;
    public final BindingFactory rendererFactoryAdapter;
    public final ConstantFactory rendererFactoryWrapper;
    public final DependencyProvider rendererFactoryHolder2;
    public final DependencyProvider rendererFactoryLazy2;
    public final BindingFactory rendererFactoryLoader2;
    public final ConstantFactory rendererFactoryHolder3;
    public final BindingFactory rendererFactoryLoader3;
    public final DependencyProvider rendererFactoryProvider2;
    public final ConstantFactory rendererFactoryHolder4;
    public final ConstantFactory rendererFactoryHolder5;
    /**
     * Declared last but assigned early in the constructor, because rendererHolder takes it as an
     * input.
     */
    public final DependencyProvider sessionHolder2;

    /**
     * The handle module reaches the graph only through networkProvider. The settings and format
     * modules go through InstanceProvider.ofNullable. Because fields are final and each is read by
     * later steps, an assignment cannot move below its first use without failing to compile.
     */
    public ServiceContainer(ParentComponent component, SlideshowBinding slideshowBinding, ContextHolder contextHolder, HandleModule handle, SettingsModule settings, FormatModule format) {
        this.component = component;
        this.contextHolder = contextHolder;
        this.slideshowBinding = slideshowBinding;
        this.wrapper = new ContextHolderFactory(contextHolder, 3);
        // lazyWrapper and lazyHolder both wrap the same wrapper instance, differing only in the
        // integer argument (2 and 3).
        this.lazyWrapper = new WrapperFactory(this.wrapper, 2);
        DependencyProvider signalSource = component.stateSource;
        // Must precede mediaSource, and later rendererPool and bundle, which take this field.
        this.signalsHolder = DependencyProvider.cached(new SourceFactory(signalSource, 2));
        this.lazyHolder = DependencyProvider.cached(new WrapperFactory(this.wrapper, 3));
        WrapperFactory wrapperRef = this.lazyWrapper;
        ContextSupplier context = component.context;
        // Reads wrapper, lazyHolder and lazyWrapper (through the wrapperRef alias), so the lines
        // assigning those three must stay above it.
        this.mediaLoader = DependencyProvider.cached(new LoaderFactory(context, component.configSource, component.loaderConfig, this.wrapper, this.lazyHolder, wrapperRef, component.loaderOptions));
        InstanceProvider appInstance = component.appInstance;
        ExecutorSupplier executor = component.executor;
        // Unlike mediaLoader, this factory is not cached. It takes signalsHolder and mediaLoader
        // and becomes the first ResultFactory input.
        this.mediaSource = new LoaderFactory(appInstance, context, executor, this.wrapper, wrapperRef, this.signalsHolder, this.mediaLoader);
        this.valueProvider = new SourceFactory(context, 0);
        this.lazyRegistry = new WrapperFactory(this.wrapper, 1);
        this.sessionFactory = DependencyProvider.cached(SharedFactories.SESSION);
        this.rendererFactory = DependencyProvider.cached(new CompositeFactory(context, this.valueProvider, executor, this.lazyRegistry, this.sessionFactory, 5));
        this.signalsProvider = DependencyProvider.cached(CommonFactories.SIGNALS);
        this.rendererProvider = DependencyProvider.cached(SharedFactories.RENDERER);
        int mapCapacity = ProviderMap.capacityHint;
        // Sized for the two entries put below. Checks.checkNotNull guards each provider before its
        // put, so a null provider is rejected at this step, with the label "provider", before
        // reaching the map.
        LinkedHashMap typeMap = MapUtils.newLinkedHashMap(2);
        ServiceType signalsKey = ServiceType.SIGNALS;
        DependencyProvider signals = this.signalsProvider;
        Checks.checkNotNull(signals, "provider");
        typeMap.put(signalsKey, signals);
        ServiceType rendererKey = ServiceType.RENDERER;
        DependencyProvider renderer = this.rendererProvider;
        Checks.checkNotNull(renderer, "provider");
        typeMap.put(rendererKey, renderer);
        ProviderMap injected = new ProviderMap(typeMap);
        // Pairs rendererFactory with the two-entry type map. It is then wrapped in DelegateFactory
        // with 16 and cached as mapProvider.
        PairFactory injectedPair = new PairFactory(this.rendererFactory, injected, 19);
        this.mapProvider = DependencyProvider.cached(new DelegateFactory(16, injectedPair));
        // For every ProviderSet.builder call in this constructor, the two arguments equal the
        // number of add and addAll calls that follow. Here that is two adds and no addAll; for the
        // handler set it is 40 and 2.
        ProviderSetBuilder stagesBuilder = ProviderSet.builder(2, 0);
        stagesBuilder.add(CommonFactories.CACHE_ENTRY);
        stagesBuilder.add(SharedFactories.SESSION_ENTRY);
        ProviderSet stages = stagesBuilder.build();
        // Combines mediaLoader, the two-entry stages set and component.cacheSource. cacheProvider
        // is a DerivedFactory over it.
        DependencyProvider stagedLoader = DependencyProvider.cached(new TripleFactory(this.mediaLoader, stages, component.cacheSource, 13));
        this.cacheProvider = DependencyProvider.cached(new DerivedFactory(stagedLoader, 19));
        // Pairs the parent's settingsSource with appInstance. Besides settingsLazy and configLazy,
        // many later DerivedFactory instances read it with integers from 22 to 29.
        this.settingsHolder = DependencyProvider.cached(new PairFactory(component.settingsSource, appInstance, 20));
        this.settingsLazy = new LazyFactory(this.settingsHolder, 0);
        this.viewProvider = DependencyProvider.cached(SharedFactories.VIEW);
        ContextFactory prefsContext = new ContextFactory(context, 10);
        // prefsHolder is a plain field that is reused later as a rendererComposite input.
        this.prefsHolder = new PairFactory(prefsContext, component.preferences, 28);
        IndexedBinding optOutSettings = component.optOutSettings;
        // Two-step chain: prefsHolder is linked with optOutSettings, then viewProvider is linked
        // with that result. The outcome is wrapped in DelegateFactory with 20 and cached.
        LinkedFactory prefsLink = new LinkedFactory(this.prefsHolder, optOutSettings, 0);
        LinkedFactory viewLink = new LinkedFactory(this.viewProvider, prefsLink, 1);
        DependencyProvider viewSource = DependencyProvider.cached(new DelegateFactory(20, viewLink));
        // Builder arguments 2 and 2 match the set contents: mapProvider and settingsLazy go in
        // through addAll, cacheProvider and viewSource through add.
        ProviderSetBuilder sessionSetBuilder = ProviderSet.builder(2, 2);
        sessionSetBuilder.addAll(this.mapProvider);
        sessionSetBuilder.add(this.cacheProvider);
        sessionSetBuilder.addAll(this.settingsLazy);
        sessionSetBuilder.add(viewSource);
        ProviderSet sessionSet = sessionSetBuilder.build();
        SetBackedFactory sessionSetFactory = new SetBackedFactory(sessionSet, 24);
        // sessionSetFactory wraps the four-provider set with 24 and is linked with
        // component.sessionSource.
        this.sessionProvider = DependencyProvider.cached(new LinkedFactory(component.sessionSource, sessionSetFactory, 29));
        // Start of a two-entry map keyed by setter-style strings. The measurement entry wraps
        // component.measurementNpa, and the inspector entry indexes component.inspector with 8.
        DelegateFactory measurementNpa = new DelegateFactory(1, component.measurementNpa);
        DependencyProvider server = component.inspector;
        IndexedBinding inspectorServerData = new IndexedBinding(server, 8);
        LinkedHashMap serviceEntries = MapUtils.newLinkedHashMap(2);
        serviceEntries.put("setAppMeasurementNPA", measurementNpa);
        serviceEntries.put("setInspectorServerData", inspectorServerData);
        ProviderMap settingsServices = new ProviderMap(serviceEntries);
        ContextSupplier identityContext = component.context;
        // identityContext is the same component.context already read into context; it also feeds
        // consentConfig and serviceFactory.
        this.identityProvider = DependencyProvider.cached(new PairFactory(contextHolder, identityContext, 10));
        IndexedBinding cookie = new IndexedBinding(this.identityProvider, 10);
        IndexedBinding renderInBrowser = new IndexedBinding(component.renderInBrowser, 9);
        // Both opt-out factories read the same optOutSettings with 0 and 1. Only the URL one is
        // passed through DependencyProvider.cached.
        DependencyProvider contentUrlOptOut = DependencyProvider.cached(new OptOutFactory(optOutSettings, 0));
        OptOutFactory contentVerticalOptOut = new OptOutFactory(optOutSettings, 1);
        ContextFactory consentConfig = new ContextFactory(identityContext, 5);
        // component.inspector, held as server, is indexed with 8, 7 and 11 for three different map
        // entries.
        IndexedBinding inspectorGesture = new IndexedBinding(server, 7);
        DependencyProvider sessionRef = this.sessionProvider;
        IndexedBinding testMode = new IndexedBinding(server, 11);
        // privacyConsent goes through SingleCheck.of rather than DependencyProvider.cached.
        SingleCheckProvider privacyConsent = SingleCheck.of(SharedFactories.PRIVACY_CONSENT);
        DependencyProvider identity = this.identityProvider;
        // Assigned here because both topics, on the next line, and bindingLayer, much later, take
        // it.
        this.serviceFactory = new ContextFactory(identityContext, 13);
        DelegateFactory topics = new DelegateFactory(0, this.serviceFactory);
        // Built for nine entries, matching the nine puts below. setCookie goes in through
        // putProvider while the other eight use put.
        ProviderMapBuilder settingsBuilder = new ProviderMapBuilder(9);
        settingsBuilder.putProvider("setCookie", cookie);
        settingsBuilder.put("setRenderInBrowser", renderInBrowser);
        settingsBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
        settingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
        settingsBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        settingsBuilder.put("setInspectorGesture", inspectorGesture);
        settingsBuilder.put("setTestMode", testMode);
        settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topics);
        ProviderMap settingsOverrides = settingsBuilder.build();
        this.settingsMap = new PairFactory(settingsServices, settingsOverrides, 2);
        DependencyProvider client = ParentComponent.clientOf(component);
        // networkConfig combines the parent's networkConfig, networkClient and the client provider
        // obtained just above.
        NetworkFactory networkConfig = new NetworkFactory(component.networkConfig, component.networkClient, client, 0);
        DependencyProvider lazyRef = this.lazyHolder;
        // Pairs contextHolder with lazyHolder. It is used by networkProvider, recursiveRenderer,
        // bundle and ResultFactory.
        this.configProvider = DependencyProvider.cached(new PairFactory(contextHolder, lazyRef, 9));
        DependencyProvider threads = ParentComponent.threadsOf(component);
        DependencyProvider pool = ParentComponent.poolOf(component);
        // The only place the handle module enters the graph. networkConfig and configProvider must
        // be built before it.
        this.networkProvider = DependencyProvider.cached(new CompositeFactory(handle, threads, networkConfig, this.configProvider, pool, 11));
        ContextSupplier storageContext = ParentComponent.contextOf(component);
        OptionsSupplier storageOptions = ParentComponent.optionsOf(component);
        // Combines the parent's context and options. storageLazy wraps it with 21, and
        // gestureUnion also takes it directly.
        this.storageProvider = DependencyProvider.cached(new LinkedFactory(storageContext, storageOptions, 28));
        this.storageLazy = new LazyFactory(this.storageProvider, 21);
        this.settingsWrapper = InstanceProvider.ofNullable(settings);
        // Maps rendererFactory together with settingsWrapper. DerivedFactory instances over it
        // appear with integers 9 to 14 (schedulerProvider uses 10), spread across fields and
        // provider sets.
        this.executorProvider = DependencyProvider.cached(new MappedFactory(this.rendererFactory, this.settingsWrapper, 1));
        this.schedulerProvider = DependencyProvider.cached(new DerivedFactory(this.executorProvider, 10));
        DependencyProvider configSource = component.configSource;
        // Combines mediaLoader with component.configSource. DerivedFactory instances over it with
        // 15, 16 and 17 feed networkSet, loggerLazy and rendererFactoryBinder.
        this.loggerProvider = DependencyProvider.cached(new CombinedFactory(this.mediaLoader, configSource, 18));
        this.loggerLazy = DependencyProvider.cached(new DerivedFactory(this.loggerProvider, 16));
        this.configLazy = new DerivedFactory(this.settingsHolder, 23);
        this.bindingLazy = new BindingFactory(slideshowBinding, 2);
        DependencyProvider sessionSource = ParentComponent.sessionOf(component);
        ContextHolderFactory wrapperLocal = this.wrapper;
        // Combines the parent's session provider with wrapper and lazyHolder. viewLazy wraps it
        // with 3 and viewBinderLazy with 2.
        this.viewBinder = DependencyProvider.cached(new TripleFactory(sessionSource, wrapperLocal, lazyRef, 15));
        this.viewLazy = new LazyFactory(this.viewBinder, 3);
        // sessionLazy must be built before sessionHolder, which pairs identity with it.
        this.sessionLazy = new LazyFactory(identity, 4);
        this.sessionHolder = DependencyProvider.cached(new PairFactory(identity, this.sessionLazy, 24));
        // sessionRef is the alias of sessionProvider taken earlier, so this combines the session
        // and identity providers.
        this.sessionHolder2 = DependencyProvider.cached(new CombinedFactory(sessionRef, identity, 21));
        ContextSupplier requestContext = ParentComponent.contextOf(component);
        DependencyProvider requestStorage = ParentComponent.storageOf(component);
        // requestFactory gathers the parent's requestSource, wrapper, context and storage. It is
        // then linked with the clock as lifecycleProvider.
        QuadFactory requestFactory = new QuadFactory(component.requestSource, wrapperLocal, requestContext, requestStorage, 19);
        this.lifecycleProvider = new LinkedFactory(requestFactory, ParentComponent.clockOf(component), 6);
        // One-entry set holding only lazyWrapper. It is reused by handlerLink and by
        // wrapperSetSource further down.
        ProviderSetBuilder wrapperSetBuilder = ProviderSet.builder(1, 0);
        wrapperSetBuilder.add(this.lazyWrapper);
        ProviderSet wrapperSet = wrapperSetBuilder.build();
        ParentComponent parent = this.component;
        LinkedFactory handlerLink = new LinkedFactory(ParentComponent.contextOf(parent), wrapperSet, 27);
        this.handlerProvider = new LinkedFactory(handlerLink, ParentComponent.clockOf(parent), 21);
        // Combines the parent's images, events and signalStore, then links the result with the
        // clock as schedulerHolder.
        NetworkFactory schedulerSource = new NetworkFactory(ParentComponent.imagesOf(parent), ParentComponent.eventsOf(parent), parent.signalStore, 1);
        this.schedulerHolder = new LinkedFactory(schedulerSource, ParentComponent.clockOf(parent), 7);
        LazyFactory threadSource = new LazyFactory(identity, 15);
        this.threadProvider = new LinkedFactory(threadSource, ParentComponent.clockOf(parent), 15);
        ContextFactory clockSource = new ContextFactory(ParentComponent.contextOf(parent), 18);
        this.clockProvider = new LinkedFactory(clockSource, ParentComponent.clockOf(parent), 14);
        ContextFactory pluginSource = new ContextFactory(ParentComponent.contextOf(parent), 16);
        this.pluginProvider = new LinkedFactory(pluginSource, ParentComponent.clockOf(parent), 11);
        // trackerSource combines the parent's context, executor and eventSource before being
        // linked with the clock.
        TripleFactory trackerSource = new TripleFactory(ParentComponent.contextOf(parent), ParentComponent.executorOf(parent), parent.eventSource, 23);
        this.trackerProvider = new LinkedFactory(trackerSource, ParentComponent.clockOf(parent), 24);
        this.appIdProvider = new CombinedFactory(parent.requestSource, ParentComponent.clockOf(parent), 25);
        ContextFactory adSource = new ContextFactory(ParentComponent.contextOf(parent), 23);
        this.adProvider = new LinkedFactory(adSource, ParentComponent.clockOf(parent), 26);
        this.adLoader = new CombinedFactory(parent.tokenSource, ParentComponent.clockOf(parent), 24);
        new IndexedModule(25);
        this.adLazy = new LazyFactory(ParentComponent.clockOf(parent), 14);
        WiredFactory viewModelSource = new WiredFactory(ParentComponent.loaderOf(parent), ParentComponent.contextOf(parent), 7);
        this.viewModelProvider = new LinkedFactory(viewModelSource, ParentComponent.clockOf(parent), 23);
        new IndexedModule(24);
        this.eventLazy = new LazyFactory(ParentComponent.clockOf(parent), 13);
        LazyFactory contentSource = new LazyFactory(ParentComponent.jobsOf(parent), 17);
        this.contentProvider = new LinkedFactory(contentSource, ParentComponent.clockOf(parent), 20);
        LazyFactory mediaSourceLazy = new LazyFactory(ParentComponent.storageOf(parent), 10);
        this.mediaProvider = new LinkedFactory(mediaSourceLazy, ParentComponent.clockOf(parent), 9);
        ContextFactory adStateSource = new ContextFactory(ParentComponent.contextOf(parent), 20);
        this.adStateProvider = new LinkedFactory(adStateSource, ParentComponent.clockOf(parent), 25);
        // format is wrapped with ofNullable, so a null module is accepted. It reaches the graph
        // only through componentProvider.
        InstanceProvider formatInstance = InstanceProvider.ofNullable(format);
        StaticFactory formatSource = new StaticFactory(formatInstance, 3);
        this.componentProvider = new LinkedFactory(formatSource, ParentComponent.clockOf(parent), 12);
        ContextHolderFactory contextWrapper = this.wrapper;
        WrapperFactory lazyWrapperRef = this.lazyWrapper;
        TripleFactory renderSource = new TripleFactory(parent.queueSource, contextWrapper, lazyWrapperRef, 19);
        this.renderProvider = new LinkedFactory(renderSource, ParentComponent.clockOf(parent), 13);
        new IndexedModule(23);
        // The factories built from here down to bindingLayer are locals that are used only inside
        // the handler set, except where another factory also takes them.
        LazyFactory clockLazy = new LazyFactory(ParentComponent.clockOf(parent), 12);
        LazyFactory sessionLazySource = new LazyFactory(ParentComponent.sessionOf(parent), 16);
        LinkedFactory sessionLink = new LinkedFactory(sessionLazySource, ParentComponent.clockOf(parent), 19);
        WrapperFactory wrapperSource = new WrapperFactory(contextWrapper, 5);
        LinkedFactory wrapperLink = new LinkedFactory(wrapperSource, ParentComponent.clockOf(parent), 17);
        QueryFactory keyQuery = new QueryFactory(contextWrapper, parent.keySource);
        LinkedFactory keyLink = new LinkedFactory(keyQuery, ParentComponent.clockOf(parent), 5);
        TripleFactory executorTriple = new TripleFactory(ParentComponent.contextOf(parent), contextWrapper, ParentComponent.executorOf(parent), 22);
        LinkedFactory executorLink = new LinkedFactory(executorTriple, ParentComponent.clockOf(parent), 22);
        ExecutorFactory executorSource = new ExecutorFactory(ParentComponent.executorOf(parent), 1);
        LinkedFactory executorSourceLink = new LinkedFactory(executorSource, ParentComponent.clockOf(parent), 10);
        ContextFactory contextSource = new ContextFactory(ParentComponent.contextOf(parent), 19);
        // Unlike its neighbours, this link pairs with contextOf instead of clockOf. It goes into
        // the handler set through addAll, as does clockLazy.
        LinkedFactory contextLink = new LinkedFactory(contextSource, ParentComponent.contextOf(parent), 16);
        WiredFactory versionSource = new WiredFactory(ParentComponent.contextOf(parent), parent.versionSource, 6);
        LinkedFactory versionLink = new LinkedFactory(versionSource, ParentComponent.clockOf(parent), 18);
        ContextFactory trackerContext = new ContextFactory(ParentComponent.contextOf(parent), 15);
        LinkedFactory trackerLink = new LinkedFactory(trackerContext, ParentComponent.clockOf(parent), 8);
        DependencyProvider rewardThreads = ParentComponent.threadsOf(parent);
        OptionsSupplier rewardOptions = ParentComponent.optionsOf(parent);
        // rewardSource and rewardProvider both take the parent's threads. rewardObserver, wrapping
        // rewardProvider with 19, is shared by gestureUnion and rendererSlot.
        DependencyProvider rewardSource = DependencyProvider.cached(new TripleFactory(rewardThreads, rewardOptions, contextWrapper, 5));
        this.rewardProvider = DependencyProvider.cached(new CombinedFactory(ParentComponent.threadsOf(parent), rewardSource, 7));
        ObserverFactory rewardObserver = new ObserverFactory(this.rewardProvider, 19);
        ContextSupplier unionContext = ParentComponent.contextOf(parent);
        DependencyProvider unionMetrics = ParentComponent.metricsOf(parent);
        DependencyProvider loader = this.mediaLoader;
        DependencyProvider unionDispatcher = ParentComponent.dispatcherOf(parent);
        // Nine inputs, among them rewardObserver, rewardProvider, storageProvider and mediaLoader,
        // plus the parent's gestureSource.
        UnionFactory gestureUnion = new UnionFactory(unionContext, rewardObserver, unionMetrics, this.rewardProvider, this.storageProvider, contextWrapper, loader, unionDispatcher, parent.gestureSource);
        QueryFactory threadQuery = new QueryFactory(ParentComponent.threadsOf(parent), contextWrapper, 1);
        SourceFactory wrapperSetSource = new SourceFactory(wrapperSet, 1);
        ContextHolderFactory contextHolderSource = new ContextHolderFactory(contextHolder, 0);
        DelegateFactory contextHolderDelegate = new DelegateFactory(21, contextHolderSource);
        // Takes sessionLazy, sessionHolder, the parent's context and mediaLoader, so all four must
        // already exist.
        QuadFactory sessionQuad = new QuadFactory(this.sessionLazy, this.sessionHolder, ParentComponent.contextOf(parent), loader, 20);
        StaticFactory settingsSource = new StaticFactory(this.settingsWrapper, 4);
        TripleFactory optionsTriple = new TripleFactory(contextWrapper, ParentComponent.executorOf(parent), ParentComponent.optionsOf(parent), 18);
        DependencyProvider workerSource = DependencyProvider.cached(new WiredFactory(ParentComponent.workerOf(parent), ParentComponent.contextOf(parent), 2));
        CombinedFactory workerLink = new CombinedFactory(workerSource, ParentComponent.clockOf(parent), 23);
        // imageCache is shared by layoutFactory here and by imageCombined in the renderer section.
        DependencyProvider imageCache = DependencyProvider.cached(new LazyFactory(ParentComponent.imagesOf(parent), 8));
        WideFactory layoutFactory = new WideFactory(ParentComponent.clockOf(parent), lazyWrapperRef, parent.layoutSource, identity, contextWrapper, imageCache, ParentComponent.imagesOf(parent), parent.overlaySource);
        CombinedFactory sessionCombined = new CombinedFactory(this.sessionFactory, this.lazyHolder, 26);
        CompositeFactory flagsComposite = new CompositeFactory(ParentComponent.clockOf(parent), lazyWrapperRef, identity, contextWrapper, ParentComponent.flagsOf(parent));
        KeyedFactory storageKeyed = new KeyedFactory(ParentComponent.contextOf(parent), ParentComponent.storageOf(parent), ParentComponent.clockOf(parent), 1);
        ContextFactory bindingContext = new ContextFactory(ParentComponent.contextOf(parent), 14);
        LayeredFactory bindingLayer = new LayeredFactory(ParentComponent.bindingsOf(parent), ParentComponent.contextOf(parent), ParentComponent.clockOf(parent), this.serviceFactory, contextWrapper, ParentComponent.executorOf(parent));
        // Builder arguments 40 and 2 match the forty add calls and two addAll calls (clockLazy and
        // contextLink) that follow, forty-two entries in all.
        ProviderSetBuilder handlersBuilder = ProviderSet.builder(40, 2);
        handlersBuilder.add(this.lifecycleProvider);
        handlersBuilder.add(this.handlerProvider);
        handlersBuilder.add(this.schedulerHolder);
        handlersBuilder.add(this.threadProvider);
        handlersBuilder.add(this.clockProvider);
        handlersBuilder.add(this.pluginProvider);
        handlersBuilder.add(this.trackerProvider);
        handlersBuilder.add(this.appIdProvider);
        handlersBuilder.add(this.adProvider);
        handlersBuilder.add(this.adLoader);
        handlersBuilder.add(this.adLazy);
        handlersBuilder.add(this.viewModelProvider);
        handlersBuilder.add(this.eventLazy);
        handlersBuilder.add(this.contentProvider);
        handlersBuilder.add(this.mediaProvider);
        handlersBuilder.add(this.adStateProvider);
        handlersBuilder.add(this.componentProvider);
        handlersBuilder.add(this.renderProvider);
        handlersBuilder.addAll(clockLazy);
        handlersBuilder.add(sessionLink);
        handlersBuilder.add(wrapperLink);
        handlersBuilder.add(keyLink);
        handlersBuilder.add(executorLink);
        handlersBuilder.add(executorSourceLink);
        handlersBuilder.addAll(contextLink);
        handlersBuilder.add(versionLink);
        handlersBuilder.add(trackerLink);
        handlersBuilder.add(gestureUnion);
        handlersBuilder.add(threadQuery);
        handlersBuilder.add(wrapperSetSource);
        handlersBuilder.add(contextHolderDelegate);
        handlersBuilder.add(sessionQuad);
        handlersBuilder.add(settingsSource);
        handlersBuilder.add(optionsTriple);
        handlersBuilder.add(workerLink);
        // extraBinding comes straight from the parent component rather than being built here.
        handlersBuilder.add(this.component.extraBinding);
        handlersBuilder.add(layoutFactory);
        handlersBuilder.add(sessionCombined);
        handlersBuilder.add(flagsComposite);
        handlersBuilder.add(storageKeyed);
        handlersBuilder.add(bindingContext);
        handlersBuilder.add(bindingLayer);
        ProviderSet handlers = handlersBuilder.build();
        ParentComponent graphParent = this.component;
        // Bundles the handler set with the parent's context, signalsHolder and client provider.
        // Its only consumer is rendererHolder.
        QuadFactory handlerQuad = new QuadFactory(ParentComponent.contextOf(graphParent), handlers, this.signalsHolder, ParentComponent.clientOf(graphParent), 21);
        DependencyProvider graphThreads = ParentComponent.threadsOf(graphParent);
        DependencyProvider graphDispatcher = ParentComponent.dispatcherOf(graphParent);
        // rewardHolder combines the parent's threads and dispatcher with wrapper and lazyHolder.
        // rewardBinding indexes it with 28, and rendererFactorySlot later indexes it with 27.
        this.rewardHolder = DependencyProvider.cached(new QuadFactory(graphThreads, graphDispatcher, this.wrapper, this.lazyHolder, 4));
        DependencyProvider rewardBinding = DependencyProvider.cached(new IndexedBinding(this.rewardHolder, 28));
        ProviderSetBuilder rewardSetBuilder = ProviderSet.builder(0, 1);
        rewardSetBuilder.addAll(rewardBinding);
        ProviderSet rewardSet = rewardSetBuilder.build();
        DependencyProvider rewardSetSource = DependencyProvider.cached(new SetBackedFactory(rewardSet, 15));
        ParentComponent rendererParent = this.component;
        ExecutorSupplier rendererExecutor = ParentComponent.executorOf(rendererParent);
        IndexedBinding rendererBindings = ParentComponent.bindingsOf(rendererParent);
        // All eleven inputs are built above, including sessionHolder2 and handlerQuad, so this
        // line must stay after both of them.
        this.rendererHolder = new ServiceGraph(this.sessionProvider, rendererExecutor, this.sessionLazy, this.valueProvider, this.sessionHolder, this.sessionHolder2, rendererBindings, this.sessionFactory, handlerQuad, this.wrapper, rewardSetSource);
        ContextSupplier rendererDispatcher = ParentComponent.contextOf(rendererParent);
        IndexedBinding viewBindings = ParentComponent.bindingsOf(rendererParent);
        // rendererComposite takes rendererHolder, viewProvider and prefsHolder. rendererLazy pairs
        // it with the parent's bindings, and LazyFactory wrappers with 6 and 7 are built over
        // rendererLazy.
        CompositeFactory rendererComposite = new CompositeFactory(rendererDispatcher, this.rendererHolder, this.viewProvider, this.prefsHolder, viewBindings, 8);
        IndexedBinding lazyBindings = ParentComponent.bindingsOf(rendererParent);
        this.rendererLazy = DependencyProvider.cached(new PairFactory(rendererComposite, lazyBindings, 29));
        DependencyProvider rendererLazySource = DependencyProvider.cached(new LazyFactory(this.rendererLazy, 6));
        // Five adds (storageLazy, schedulerProvider, loggerLazy, viewLazy, rendererLazySource) and
        // two addAll calls (configLazy, bindingLazy) match the builder arguments.
        ProviderSetBuilder handleSetBuilder = ProviderSet.builder(5, 2);
        handleSetBuilder.add(this.storageLazy);
        handleSetBuilder.add(this.schedulerProvider);
        handleSetBuilder.add(this.loggerLazy);
        handleSetBuilder.addAll(this.configLazy);
        handleSetBuilder.addAll(this.bindingLazy);
        handleSetBuilder.add(this.viewLazy);
        handleSetBuilder.add(rendererLazySource);
        ProviderSet handleSet = handleSetBuilder.build();
        this.rendererHandle = DependencyProvider.cached(new PairFactory(slideshowBinding, handleSet, 12));
        // cacheContext is a separate ContextHolderFactory with 2, shared by rendererSlot and
        // recursiveRenderer.
        ContextHolderFactory cacheContext = new ContextHolderFactory(contextHolder, 2);
        this.rendererCache = DependencyProvider.cached(CommonFactories.RENDERER_CACHE);
        ParentComponent slotParent = this.component;
        ExecutorSupplier slotExecutor = ParentComponent.executorOf(slotParent);
        DependencyProvider slotMetrics = ParentComponent.metricsOf(slotParent);
        DependencyProvider slotThreads = ParentComponent.threadsOf(slotParent);
        DependencyProvider slotWorker = ParentComponent.workerOf(slotParent);
        // Ten inputs combining networkProvider, rewardObserver, identityProvider, cacheContext,
        // rendererCache and several parent providers. It is then used by rendererChain and bundle.
        this.rendererSlot = DependencyProvider.cached(new UnionFactory(this.networkProvider, slotExecutor, rewardObserver, slotMetrics, this.identityProvider, cacheContext, this.rendererCache, slotThreads, slotWorker, 5));
        InstanceProvider selfInstance = InstanceProvider.of(this.self);
        DependencyProvider identitySource = this.identityProvider;
        ParentComponent poolParent = this.component;
        // thirdPartyAdapter and rewardedAdapter take identical inputs, including the container
        // itself, and differ only in the trailing 3 and 2.
        AdapterFactory thirdPartyAdapter = new AdapterFactory(identitySource, ParentComponent.gatewayOf(poolParent), selfInstance, 3);
        DependencyProvider sessionSourceRef = this.sessionProvider;
        DependencyProvider thirdPartyRenderers = ParentComponent.renderersOf(poolParent);
        DependencyProvider keyStore = poolParent.keyStore;
        DependencyProvider handleRef = this.rendererHandle;
        QuadFactory thirdPartyQuad = new QuadFactory(sessionSourceRef, thirdPartyRenderers, keyStore, thirdPartyAdapter, 16);
        AdapterFactory rewardedAdapter = new AdapterFactory(identitySource, ParentComponent.gatewayOf(poolParent), selfInstance, 2);
        DependencyProvider rewardedRenderers = ParentComponent.renderersOf(poolParent);
        QuadFactory rewardedQuad = new QuadFactory(sessionSourceRef, rewardedRenderers, poolParent.rewardedSource, rewardedAdapter, 16);
        ContextHolderFactory poolWrapper = this.wrapper;
        // thirdPartyRenderer joins the two session-and-renderer quads with the shared wrapper.
        TripleFactory thirdPartyRenderer = new TripleFactory(thirdPartyQuad, rewardedQuad, poolWrapper, 11);
        MappedFactory selfMapped = new MappedFactory(identitySource, selfInstance, 6);
        CombinedFactory imageCombined = new CombinedFactory(imageCache, ParentComponent.imagesOf(poolParent), 22);
        DependencyProvider rewardedRendererList = ParentComponent.renderersOf(poolParent);
        // rtbRewarded uses selfMapped and imageCombined in place of an adapter.
        QuadFactory rtbRewarded = new QuadFactory(sessionSourceRef, rewardedRendererList, selfMapped, imageCombined, 10);
        this.rendererPool = DependencyProvider.cached(new KeyedFactory(ParentComponent.contextOf(poolParent), ParentComponent.clockOf(poolParent), this.signalsHolder, 0));
        DelegateFactory topicsSource = new DelegateFactory(8, poolParent.topicsSource);
        DependencyProvider poolWorker = ParentComponent.workerOf(poolParent);
        ExecutorSupplier poolExecutor = ParentComponent.executorOf(poolParent);
        // ParentComponent.prepare runs on the parent after its worker and executor are read and
        // before its queue and cache providers are fetched for firstPartySource. Moving it changes
        // that order.
        ParentComponent.prepare(poolParent);
        DependencyProvider poolQueue = ParentComponent.queueOf(poolParent);
        DependencyProvider poolCache = ParentComponent.cacheOf(poolParent);
        DependencyProvider firstPartySource = DependencyProvider.cached(new WideFactory(identitySource, poolWorker, this.rendererPool, poolExecutor, this.rendererFactory, topicsSource, poolQueue, poolCache));
        // firstPartyRenderer takes firstPartySource, which in turn depends on rendererPool and
        // rendererFactory.
        TargetFactory firstPartyRenderer = new TargetFactory(identitySource, ParentComponent.executorOf(poolParent), poolWrapper, ParentComponent.gatewayOf(poolParent), selfInstance, firstPartySource, ParentComponent.queueOf(poolParent), 2);
        ContextHolderFactory recursiveContext = new ContextHolderFactory(contextHolder, 4);
        BindingFactory recursiveBinding = new BindingFactory(slideshowBinding, 14);
        InstanceProvider recursiveFlags = ParentComponent.flagsOf(poolParent);
        LayeredFactory recursiveRenderer = new LayeredFactory(recursiveFlags, recursiveContext, recursiveBinding, cacheContext, this.networkProvider, this.configProvider, 8);
        // Four-entry map keyed by renderer type names. Each value is one of the renderer factories
        // built above.
        ProviderMapBuilder rendererTypes = ProviderMap.builder(4);
        rendererTypes.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererTypes.put("RtbRendererRewarded", rtbRewarded);
        rendererTypes.put("FirstPartyRenderer", firstPartyRenderer);
        rendererTypes.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap rendererTypeMap = rendererTypes.build();
        // One cached instance shared by rendererChain and bundle.
        DependencyProvider rendererTypeSource = DependencyProvider.cached(new DelegateFactory(7, rendererTypeMap));
        ParentComponent bundleParent = this.component;
        DependencyProvider bundleClock = ParentComponent.clockOf(bundleParent);
        DependencyProvider network = this.networkProvider;
        ChainFactory rendererChain = new ChainFactory(bundleClock, rendererTypeSource, network, this.rendererSlot, 2);
        ContextSupplier bundleContext = ParentComponent.contextOf(bundleParent);
        DependencyProvider bundlePool = ParentComponent.poolOf(bundleParent);
        DependencyProvider bundleClockRef = ParentComponent.clockOf(bundleParent);
        // Twelve inputs, including rendererHandle (held as handleRef), rendererSlot,
        // rendererTypeSource, rendererChain and mediaLoader. It becomes a ResultFactory input.
        BundleFactory bundle = new BundleFactory(bundleContext, this.sessionProvider, network, handleRef, this.rendererSlot, bundlePool, rendererTypeSource, bundleClockRef, this.configProvider, this.signalsHolder, rendererChain, this.mediaLoader);
        IndexedBinding rewardBinding26 = new IndexedBinding(this.rewardProvider, 26);
        DependencyProvider executorDerived = DependencyProvider.cached(new DerivedFactory(this.executorProvider, 12));
        // Two adds, the reward binding with 26 and the executor derivation with 12, match builder
        // arguments 2 and 0.
        ProviderSetBuilder rewardSetBuilder2 = ProviderSet.builder(2, 0);
        rewardSetBuilder2.add(rewardBinding26);
        rewardSetBuilder2.add(executorDerived);
        ProviderSet rewardSet2 = rewardSetBuilder2.build();
        DependencyProvider rewardSetSource2 = DependencyProvider.cached(new SetBackedFactory(rewardSet2, 14));
        // Instance built from null, passed as the seventh ResultFactory input.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ParentComponent networkParent = this.component;
        ContextFactory networkContext = new ContextFactory(ParentComponent.contextOf(networkParent), 9);
        // dataSource is shared by cookieComposite and formatQuad.
        DelegateFactory dataSource = new DelegateFactory(19, networkParent.dataSource);
        ContextSupplier cookieContext = ParentComponent.contextOf(networkParent);
        DependencyProvider cookieViews = ParentComponent.viewsOf(networkParent);
        // cookieComposite is reused twice: inside networkComposite and inside identityPair.
        CompositeFactory cookieComposite = new CompositeFactory(cookieContext, networkParent.cookieSource, dataSource, networkParent.endpointSource, cookieViews, 7);
        DependencyProvider networkViews = ParentComponent.viewsOf(networkParent);
        ContextSupplier networkContextRef = ParentComponent.contextOf(networkParent);
        ExecutorSupplier networkExecutor = ParentComponent.executorOf(networkParent);
        CompositeFactory networkComposite = new CompositeFactory(networkContext, cookieComposite, networkViews, networkContextRef, networkExecutor, 6);
        LazyFactory identityLazy = new LazyFactory(this.identityProvider, 5);
        PairFactory identityPair = new PairFactory(identityLazy, cookieComposite, 23);
        ContextSupplier networkLayerContext = ParentComponent.contextOf(networkParent);
        DependencyProvider networkClock = ParentComponent.clockOf(networkParent);
        // The single "Network" entry of networkMap is this layered factory over identityPair,
        // viewProvider and signalsHolder.
        LayeredFactory networkLayer = new LayeredFactory(networkLayerContext, this.wrapper, identityPair, networkClock, this.viewProvider, this.signalsHolder);
        LinkedHashMap networkEntries = MapUtils.newLinkedHashMap(1);
        networkEntries.put("Network", networkLayer);
        NamedProviderMap networkMap = new NamedProviderMap(networkEntries);
        IndexedBinding rewardBinding25 = new IndexedBinding(this.rewardProvider, 25);
        DependencyProvider executorDerived14 = DependencyProvider.cached(new DerivedFactory(this.executorProvider, 14));
        ParentComponent webParent = this.component;
        ContextSupplier webContext = ParentComponent.contextOf(webParent);
        ExecutorSupplier webExecutor = ParentComponent.executorOf(webParent);
        IndexedBinding webBindings = ParentComponent.bindingsOf(webParent);
        DependencyProvider webEvents = ParentComponent.eventsOf(webParent);
        DependencyProvider webViews = ParentComponent.viewsOf(webParent);
        DependencyProvider webLayer = DependencyProvider.cached(new LayeredFactory(webContext, this.wrapper, webExecutor, webBindings, webEvents, webViews));
        DependencyProvider webObserver = DependencyProvider.cached(new ObserverFactory(webLayer, 16));
        DependencyProvider webSourceObserver = DependencyProvider.cached(new ObserverFactory(webParent.webSource, 14));
        DependencyProvider loggerDerived = DependencyProvider.cached(new DerivedFactory(this.loggerProvider, 15));
        DerivedFactory settingsDerived = new DerivedFactory(this.settingsHolder, 26);
        BindingFactory slideshowSource = new BindingFactory(slideshowBinding, 11);
        LazyFactory viewBinderLazy = new LazyFactory(this.viewBinder, 2);
        ContextSupplier loaderContext = ParentComponent.contextOf(webParent);
        DependencyProvider webLoader = ParentComponent.loaderOf(webParent);
        WiredFactory loaderWired = new WiredFactory(loaderContext, webLoader, 3);
        DependencyProvider loaderDelegate = DependencyProvider.cached(new DelegateFactory(17, loaderWired));
        // Seven adds and two addAll calls (settingsDerived, slideshowSource) match builder
        // arguments 7 and 2.
        ProviderSetBuilder networkSetBuilder = ProviderSet.builder(7, 2);
        networkSetBuilder.add(rewardBinding25);
        networkSetBuilder.add(executorDerived14);
        networkSetBuilder.add(webObserver);
        networkSetBuilder.add(webSourceObserver);
        networkSetBuilder.add(loggerDerived);
        networkSetBuilder.addAll(settingsDerived);
        networkSetBuilder.addAll(slideshowSource);
        networkSetBuilder.add(viewBinderLazy);
        networkSetBuilder.add(loaderDelegate);
        ProviderSet networkSet = networkSetBuilder.build();
        // networkSetFactory is shared by networkPair and resultWide.
        SetBackedFactory networkSetFactory = new SetBackedFactory(networkSet, 10);
        PairFactory networkPair = new PairFactory(networkMap, networkSetFactory, 25);
        ParentComponent resultParent = this.component;
        // clockWired5 and clockWired4 take the same context and clock and differ only in the
        // trailing integer. They end up in sessionPair and formatPair respectively.
        WiredFactory clockWired5 = new WiredFactory(ParentComponent.contextOf(resultParent), ParentComponent.clockOf(resultParent), 5);
        DelegateFactory clockDelegate = new DelegateFactory(18, clockWired5);
        DependencyProvider sessionResult = this.sessionProvider;
        PairFactory sessionPair = new PairFactory(clockDelegate, sessionResult, 27);
        WiredFactory clockWired4 = new WiredFactory(ParentComponent.contextOf(resultParent), ParentComponent.clockOf(resultParent), 4);
        ContextSupplier formatContext = ParentComponent.contextOf(resultParent);
        QuadFactory formatQuad = new QuadFactory(formatContext, resultParent.formatSource, resultParent.gatewaySource, dataSource, 11);
        PairFactory formatPair = new PairFactory(clockWired4, formatQuad, 26);
        ContextHolderFactory resultWrapper = this.wrapper;
        ExecutorSupplier resultExecutor = ParentComponent.executorOf(resultParent);
        DependencyProvider resultViews = ParentComponent.viewsOf(resultParent);
        ContextSupplier resultContext = ParentComponent.contextOf(resultParent);
        WideFactory resultWide = new WideFactory(networkSetFactory, formatPair, sessionResult, resultWrapper, resultExecutor, resultViews, this.signalsHolder, resultContext);
        // Must come after every factory it takes. That is why fields assigned below this line
        // cannot be among its inputs.
        this.rendererBinder = DependencyProvider.cached(new ResultFactory(this.mediaSource, resultWrapper, sessionResult, this.settingsMap, bundle, rewardSetSource2, emptyInstance, networkComposite, this.rendererHolder, networkPair, this.configProvider, sessionPair, resultWide));
        DependencyProvider settingsRef = this.settingsHolder;
        this.rendererMap = new DerivedFactory(settingsRef, 24);
        this.rendererLabel = new ConstantFactory(18);
        DependencyProvider rewardRef = this.rewardProvider;
        this.rendererBuilder = new IndexedBinding(rewardRef, 22);
        this.rendererRef = new DerivedFactory(settingsRef, 22);
        this.rendererSource = new BindingFactory(slideshowBinding, 5);
        DependencyProvider sinkSource = DependencyProvider.cached(SharedFactories.SINK);
        this.rendererSink = new DerivedFactory(sinkSource, 8);
        this.rendererWrapper = new ContextHolderFactory(contextHolder, 1);
        this.rendererFactoryHolder = new IndexedBinding(rewardRef, 23);
        DependencyProvider executorRef = this.executorProvider;
        this.rendererFactoryLazy = DependencyProvider.cached(new DerivedFactory(executorRef, 11));
        this.rendererFactoryRef = new DerivedFactory(settingsRef, 29);
        this.rendererFactorySource = new BindingFactory(slideshowBinding, 4);
        this.rendererFactorySink = new BindingFactory(slideshowBinding, 10);
        this.rendererFactoryBuilder = new IndexedBinding(rewardRef, 21);
        this.rendererFactoryProvider = DependencyProvider.cached(new DerivedFactory(executorRef, 9));
        this.rendererFactoryMap = new DerivedFactory(settingsRef, 28);
        this.rendererFactoryLoader = new BindingFactory(slideshowBinding, 1);
        this.rendererFactoryLabel = new ConstantFactory(21);
        this.rendererFactoryTag = new ConstantFactory(23);
        this.rendererFactoryHandler = new BindingFactory(slideshowBinding, 13);
        this.rendererFactoryCache = DependencyProvider.cached(new IndexedBinding(rewardRef, 24));
        this.rendererFactorySlot = DependencyProvider.cached(new IndexedBinding(this.rewardHolder, 27));
        this.rendererFactoryPool = DependencyProvider.cached(new DerivedFactory(executorRef, 13));
        this.rendererFactoryBinder = DependencyProvider.cached(new DerivedFactory(this.loggerProvider, 17));
        this.rendererFactoryRegistry = new DerivedFactory(settingsRef, 25);
        this.rendererFactoryAdapter = new BindingFactory(slideshowBinding, 6);
        this.rendererFactoryWrapper = new ConstantFactory(19);
        // Second LazyFactory over rendererLazy, built with 7 where rendererLazySource uses 6.
        this.rendererFactoryHolder2 = DependencyProvider.cached(new LazyFactory(this.rendererLazy, 7));
        DerivedFactory settingsDerived27 = new DerivedFactory(settingsRef, 27);
        BindingFactory slideshowSource12 = new BindingFactory(slideshowBinding, 12);
        // Two addAll calls, no adds, matching builder arguments 0 and 2.
        ProviderSetBuilder lazySetBuilder = ProviderSet.builder(0, 2);
        lazySetBuilder.addAll(settingsDerived27);
        lazySetBuilder.addAll(slideshowSource12);
        ProviderSet lazySet = lazySetBuilder.build();
        this.rendererFactoryLazy2 = DependencyProvider.cached(new SetBackedFactory(lazySet, 13));
        this.rendererFactoryLoader2 = new BindingFactory(slideshowBinding, 0);
        this.rendererFactoryHolder3 = new ConstantFactory(24);
        this.rendererFactoryLoader3 = new BindingFactory(slideshowBinding, 3);
        BindingFactory slideshowSource8 = new BindingFactory(slideshowBinding, 8);
        // A single addAll call matches builder arguments 0 and 1.
        ProviderSetBuilder providerSetBuilder = ProviderSet.builder(0, 1);
        providerSetBuilder.addAll(slideshowSource8);
        ProviderSet providerSet = providerSetBuilder.build();
        this.rendererFactoryProvider2 = DependencyProvider.cached(new SetBackedFactory(providerSet, 7));
        this.rendererFactoryHolder4 = new ConstantFactory(22);
        this.rendererFactoryHolder5 = new ConstantFactory(20);
    }

    @Override
    public final Config getConfig() {
        // Casts the binding's config to SlideshowConfig, so any other runtime type fails with
        // ClassCastException here.
        return (SlideshowConfig) slideshowBinding.config;
    }

    @Override
    public final SessionState getSessionState() {
        // Calls get on signalsHolder on each call and casts the result to SessionState.
        return (SessionState) signalsHolder.get();
    }

    @Override
    public final Renderer getRenderer() {
        // Calls get on rendererBinder, the ResultFactory built last, and casts the result to
        // Renderer.
        return (Renderer) rendererBinder.get();
    }

    @Override
    public final AppSettings getSettings() {
        // Reads settings directly from contextHolder rather than through any provider built in the
        // constructor.
        AppSettings settings = contextHolder.settings;
        // Checks.requireNonNull is applied before returning, so a null value is not passed on to
        // callers.
        Checks.requireNonNull(settings);
        return settings;
    }
}
