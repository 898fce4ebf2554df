/*
 * Wires a graph of provider and factory objects for ad loading, rendering and signal collection.
 * The graph is built once in the constructor from a RootComponent, a SlideshowDialogBinding, a
 * HostModule and adapter and app-id inputs. Base providers such as the dispatcher, session,
 * executor and signals providers come first. They are grouped into ProviderSetFactory sets and
 * keyed maps, which larger factories consume, ending in adRouter, rewardedProvider and
 * routerProvider. Some objects, notably dispatcher, wrapperProvider, cookieProvider and the
 * binding, are shared by many consumers. The constructor calls get on nothing; the four Settings
 * methods pull values only when they are invoked.
 */
package app.media;

import java.util.LinkedHashMap;

import wiring.AdRouterFactory;
import wiring.QuadFactory;
import app.media.sdk.ProviderFactory;
import app.media.sdk.SlideshowDialogBinding;

/**
 * Implements Settings by reading from the providers assembled in the constructor. Every field is
 * public and final and is assigned exactly once there. Most fields are also read by simple name
 * later in the same constructor. Java's definite-assignment rules therefore make it a compile
 * error to move an assignment below its first such read.
 */
public final class AppComponent implements Settings {
    /**
     * Set before the constructor body runs, because field initializers execute right after the
     * implicit super call. So self is already non-null when the constructor wraps it with
     * InstanceHolder.of, even though many later fields are still unassigned at that point.
     */
    public final AppComponent self = this;
    /**
     * Source of most upstream inputs. The constructor reads both its public fields and the
     * RootComponent static accessors that take it as their argument.
     */
    public final RootComponent component;
    /**
     * Kept for requireCallbackTarget, which reads its callbackTarget on every call. It is also the
     * input of each HostModuleFactory built here, and is paired with other inputs in
     * wrapperProvider and cacheProvider.
     */
    public final HostModule hostContext;
    /**
     * Holds the lCache argument. currentConfig reads its configuration field, and the same binding
     * feeds every BindingFactory built here as well as interstitialProvider.
     */
    public final SlideshowDialogBinding lifecycle;
    /**
     * Built from hostContext and passed to many composite factories below, including
     * executorProvider, signalsProvider, adRenderer, adRouter, rewardedProvider's dependencies and
     * routerProvider.
     */
    public final HostModuleFactory dispatcher;
    /**
     * Read by sessionState. It is also handed to adapterFactory, historySignals, tabProvider,
     * rewardedProvider, networkAdapter and routeAssembly, so all of them receive this one
     * instance.
     */
    public final CachingProvider sessionProvider;
    public final CachingProvider executorProvider;
    public final CachingProvider signalsProvider;
    /**
     * Built with the SignalsFactory class, like the factory inside signalsProvider, but with a
     * different argument list and without CachingProvider.cached. Its only consumer in this
     * constructor is routerProvider.
     */
    public final SignalsFactory adapterFactory;
    public final ValueProvider holderFactory;
    public final CachingProvider clockProvider;
    public final CachingProvider bidProvider;
    public final CachingProvider rendererProvider;
    public final CachingProvider nativeProvider;
    public final CachingProvider adProvider;
    public final CachingProvider tokenProvider;
    public final CachingProvider requestProvider;
    public final GateFactory requestGate;
    public final CachingProvider dataProvider;
    public final PairFactory sessionFactory;
    public final CachingProvider settingsProvider;
    public final CachingProvider cookieProvider;
    public final CachingProvider wrapperProvider;
    public final ServiceFactory2 topicsCallback;
    public final PairFactory bridgeFactory;
    public final CachingProvider cacheProvider;
    public final CachingProvider loaderProvider;
    public final CachingProvider bannerProvider;
    public final GateFactory bannerGate;
    /**
     * Built with ofNullable from the adaptersCache argument rather than from a required value.
     * contentProvider and consentSignals both read it.
     */
    public final InstanceHolder consentProvider;
    public final CachingProvider contentProvider;
    public final CachingProvider contentHolder;
    public final CachingProvider mediaProvider;
    public final CachingProvider mediaGate;
    public final DerivedFactory viewHolder;
    public final BindingFactory stateHolder;
    public final CachingProvider feedProvider;
    public final GateFactory feedGate;
    public final GateFactory feedGate2;
    public final CachingProvider feedMerger;
    public final CachingProvider feedView;
    public final EntryFactory pageSource;
    public final EntryFactory pageSink;
    public final EntryFactory pageCombiner;
    public final EntryFactory pageFilter;
    public final EntryFactory pageLoader;
    public final EntryFactory pageCache;
    public final EntryFactory pageBinder;
    public final MergeFactory pageRenderer;
    public final EntryFactory pageTracker;
    public final MergeFactory pageGate;
    public final GateFactory pageHolder;
    public final EntryFactory pageState;
    public final GateFactory pageOptions;
    public final EntryFactory pageFactory;
    public final EntryFactory pageObserver;
    public final EntryFactory pageAdapter;
    public final EntryFactory eventSource;
    public final EntryFactory eventSink;
    public final GateFactory eventGate;
    public final EntryFactory eventMapper;
    public final EntryFactory eventFilter;
    public final EntryFactory eventLoader;
    public final EntryFactory eventCache;
    public final EntryFactory eventBinder;
    public final EntryFactory eventRenderer;
    public final EntryFactory eventTracker;
    public final EntryFactory eventHolder;
    public final CachingProvider webViewProvider;
    public final UrlFactory urlProvider;
    public final CachingProvider inlineProvider;
    public final CachingProvider adRenderer;
    /**
     * Not wrapped in CachingProvider.cached. routedAds and routerProvider both receive this same
     * instance.
     */
    public final AdRouterFactory adRouter;
    public final CachingProvider linkProvider;
    public final CachingProvider interstitialProvider;
    public final CachingProvider appOpenProvider;
    public final CachingProvider tabProvider;
    public final ServiceFactory rewardedProvider;
    public final CachingProvider nativeBridgeProvider;
    /**
     * Assigned from a literal null holder and passed to routerProvider in that argument position.
     */
    public final InstanceHolder nullableHolder;
    public final IndexedFactory optionsHolder;
    public final MultiFactory dialogProvider;
    public final CachingProvider routerProvider;
    public final DerivedFactory flagProvider;
    public final StaticFactory listenerHolder;
    public final ProviderFactory scopeProvider;
    public final DerivedFactory timerProvider;
    public final BindingFactory logProvider;
    public final HostModuleFactory sinkProvider;
    public final ProviderFactory taskProvider;
    public final CachingProvider threadProvider;
    public final DerivedFactory poolProvider;
    public final BindingFactory queueProvider;
    public final BindingFactory storeProvider;
    public final ProviderFactory keyProvider;
    public final CachingProvider valueProvider;
    public final DerivedFactory handlerProvider;
    public final BindingFactory callbackProvider;
    public final StaticFactory listenerProvider;
    public final StaticFactory observerProvider;
    public final BindingFactory emitterProvider;
    public final CachingProvider dispatchProvider;
    public final CachingProvider routeProvider;
    public final CachingProvider channelProvider;
    public final CachingProvider socketProvider;
    public final DerivedFactory bufferProvider;
    public final BindingFactory streamProvider;
    public final StaticFactory readerHolder;
    public final CachingProvider writerProvider;
    public final CachingProvider encoderProvider;
    public final BindingFactory decoderProvider;
    public final StaticFactory parserHolder;
    public final BindingFactory formatterProvider;
    public final CachingProvider validatorProvider;
    public final StaticFactory converterHolder;
    public final StaticFactory resolverHolder;

    /**
     * Only constructs wrappers, sets and maps, and calls get on none of them. Each field or local
     * must be assigned before the line that passes it on; for fields read by simple name, the
     * compiler enforces this. The lCache parameter is stored as lifecycle and also reused directly
     * by many BindingFactory instances.
     */
    public AppComponent(
            RootComponent component,
            SlideshowDialogBinding lCache,
            HostModule hostContext,
            AdapterRegistry adaptersCache2,
            AdapterCache adaptersCache,
            AppIdHolder appId) {
        this.component = component;
        this.hostContext = hostContext;
        this.lifecycle = lCache;
        // Each HostModuleFactory in this constructor is built from hostContext with a different
        // int argument. This one is kept as the shared dispatcher.
        this.dispatcher = new HostModuleFactory(hostContext, 3);
        this.sessionProvider = CachingProvider.cached(new ValueProvider(component.sessionSource, 2));
        // Must follow the dispatcher assignment because it reads that field. In turn, it must
        // precede signalsProvider, cacheProvider, feedProvider, clockSignals and adRenderer, which
        // all take executorProvider.
        this.executorProvider = CachingProvider.cached(new ExecutorFactory(dispatcher, 3));
        // This one static key is shared by signalsProvider, adapterFactory, the single-entry
        // dispatcherSet, eventSink, assembledSignals and multiSignals.
        StaticFactory dispatcherKey = CoreBindings.dispatcherKey;
        AppContextProvider context = component.context;
        this.signalsProvider = CachingProvider.cached(new SignalsFactory(
                context, component.rendererConfig, component.bannerConfig, dispatcher, executorProvider, dispatcherKey,
                component.adRequestConfig));
        InstanceHolder appInstance = component.appInstance;
        ExecutorHolder executor = component.executor;
        this.adapterFactory = new SignalsFactory(
                appInstance, context, executor, dispatcher, dispatcherKey, sessionProvider, signalsProvider);
        // A ValueProvider over the context, unlike the one inside sessionProvider, which wraps the
        // session source. bidProvider and adRouter consume it.
        this.holderFactory = new ValueProvider(context, 0);
        this.clockProvider = CachingProvider.cached(CoreBindings.clock);
        StaticFactory bidSource = AdBindings.bidSource;
        this.bidProvider = CachingProvider.cached(
                new MultiFactory(context, holderFactory, executor, bidSource, clockProvider, 5));
        this.rendererProvider = CachingProvider.cached(AdBindings.rendererSource);
        this.nativeProvider = CachingProvider.cached(CoreBindings.nativeSource);
        int sizeHint = ProviderMapFactory.sizeHint;
        // LinkedHashMap keeps insertion order, so iterating this map yields SIGNALS first and
        // RENDERER second. As the locals show, the SIGNALS key is bound to rendererProvider and
        // the RENDERER key to nativeProvider.
        LinkedHashMap signalMap = MapUtil.newLinkedMap(2);
        SignalType signalsKey = SignalType.SIGNALS;
        CachingProvider signalsSource = rendererProvider;
        BaseLogger.checkNotNull(signalsSource, "provider");
        signalMap.put(signalsKey, signalsSource);
        SignalType rendererKey = SignalType.RENDERER;
        CachingProvider rendererSource = nativeProvider;
        BaseLogger.checkNotNull(rendererSource, "provider");
        signalMap.put(rendererKey, rendererSource);
        // The keyed map is paired with bidProvider and then indexed to form adProvider. adProvider
        // later joins the ad set as a collection contribution.
        ProviderMapFactory signalProviders = new ProviderMapFactory(signalMap);
        PairFactory bidSignals = new PairFactory(bidProvider, signalProviders, 19);
        this.adProvider = CachingProvider.cached(new IndexedFactory(16, bidSignals));
        // The two builder arguments match the calls that follow: two addProvider calls and no
        // addCollectionProvider call. Every builder in this constructor follows the same pattern.
        // For example, builder(40, 2) below precedes exactly 40 addProvider calls and 2
        // addCollectionProvider calls, so a source added to any set leaves the counts one short.
        ProviderSetBuilder signalSetBuilder = ProviderSetFactory.builder(2, 0);
        signalSetBuilder.addProvider(AdBindings.primarySignal);
        signalSetBuilder.addProvider(CoreBindings.secondarySignal);
        ProviderSetFactory signalSet = signalSetBuilder.build();
        // Combines signalsProvider, the two-entry signal set and the component clock. Nothing else
        // reads collectedSignals, so this set reaches the ad set only through tokenProvider.
        CachingProvider collectedSignals = CachingProvider.cached(
                new TripleFactory(signalsProvider, signalSet, component.clock, 13));
        this.tokenProvider = CachingProvider.cached(new DerivedFactory(collectedSignals, 19));
        this.requestProvider = CachingProvider.cached(new PairFactory(component.requestSource, appInstance, 20));
        // requestProvider is consumed through this gate, which the ad set takes as a collection
        // contribution. It is also read directly by viewHolder, requestEvents, requestEncoder and
        // the DerivedFactory fields at the end of the constructor.
        this.requestGate = new GateFactory(requestProvider, 0);
        this.dataProvider = CachingProvider.cached(CoreBindings.dataSource);
        ServiceFactory2 sessionService = new ServiceFactory2(context, 10);
        this.sessionFactory = new PairFactory(sessionService, component.sessionConfig, 28);
        ProviderFactory settingsSource = component.settingsSource;
        // The settings chain nests in three steps. sessionFactory is paired with settingsSource,
        // that result is paired with dataProvider, and the whole is indexed into settingsProvider.
        // dataProvider and sessionFactory are reused later by routedAds.
        EntryFactory sessionSettings = new EntryFactory(sessionFactory, settingsSource, 0);
        EntryFactory dataSettings = new EntryFactory(dataProvider, sessionSettings, 1);
        this.settingsProvider = CachingProvider.cached(new IndexedFactory(20, dataSettings));
        // Mixes two kinds of contribution. adProvider and requestGate go in as collections, and
        // tokenProvider and settingsProvider as single providers. SetConsumerFactory then hands
        // the finished set to cookieProvider together with the component's signal executor.
        ProviderSetBuilder adSetBuilder = ProviderSetFactory.builder(2, 2);
        adSetBuilder.addCollectionProvider(adProvider);
        adSetBuilder.addProvider(tokenProvider);
        adSetBuilder.addCollectionProvider(requestGate);
        adSetBuilder.addProvider(settingsProvider);
        ProviderSetFactory adSet = adSetBuilder.build();
        SetConsumerFactory adSignals = new SetConsumerFactory(adSet, 24);
        // Reused widely. feedView, adRouter, rtbRenderer, thirdPartyRenderer, rewardedProvider,
        // cookieEntry, routeAssembly and routerProvider all take this instance.
        this.cookieProvider = CachingProvider.cached(new EntryFactory(component.signalExecutor, adSignals, 29));
        IndexedFactory measurementNpa = new IndexedFactory(1, component.measurementSource);
        CachingProvider inspectorSource = component.inspectorSource;
        ProviderFactory inspectorServerData = new ProviderFactory(inspectorSource, 8);
        // Keys are bridge method names as plain strings, and each maps to the provider registered
        // for that name. Together with bridgeSettings, the map forms bridgeFactory, so renaming a
        // key changes the name the entry is stored under.
        LinkedHashMap bridgeMap = MapUtil.newLinkedMap(2);
        bridgeMap.put("setAppMeasurementNPA", measurementNpa);
        bridgeMap.put("setInspectorServerData", inspectorServerData);
        ProviderMapFactory bridgeProviders = new ProviderMapFactory(bridgeMap);
        // Must precede its many readers: cookieSetter, feedGate2, feedMerger, feedView,
        // pageFilter, assembledSignals, multiSignals, appOpenProvider, rtbLink, the first-party
        // assembly and renderer, thirdPartyLink and wrapperGate.
        this.wrapperProvider = CachingProvider.cached(new PairFactory(hostContext, context, 10));
        ProviderFactory cookieSetter = new ProviderFactory(wrapperProvider, 10);
        ProviderFactory renderInBrowser = new ProviderFactory(component.browserSource, 9);
        // urlOptedOut and verticalOptedOut read the same settingsSource with different int
        // arguments. Only urlOptedOut is wrapped in CachingProvider.cached.
        CachingProvider urlOptedOut = CachingProvider.cached(new ConsentSettingFactory(settingsSource, 0));
        ConsentSettingFactory verticalOptedOut = new ConsentSettingFactory(settingsSource, 1);
        ServiceFactory2 consentConfig = new ServiceFactory2(context, 5);
        ProviderFactory inspectorGesture = new ProviderFactory(inspectorSource, 7);
        ProviderFactory testMode = new ProviderFactory(inspectorSource, 11);
        // The privacy sandbox binding is adapted into a ValueSupplier through SupplierAdapter. It
        // is then stored in the bridge settings map alongside the provider-based entries.
        ValueSupplier privacyConsent = SupplierAdapter.adapt(CoreBindings.privacySandbox);
        // The same instance is used twice: indexed into topicsObservation for the topics map
        // entry, and passed to networkSignals further down.
        this.topicsCallback = new ServiceFactory2(context, 13);
        IndexedFactory topicsObservation = new IndexedFactory(0, topicsCallback);
        // The argument 9 matches the nine put calls that follow. The map pairs each remaining
        // bridge method name with its provider before bridgeFactory joins it with bridgeProviders.
        ProviderMapBuilder bridgeSettingsBuilder = new ProviderMapBuilder(9);
        bridgeSettingsBuilder.put("setCookie", cookieSetter);
        bridgeSettingsBuilder.put("setRenderInBrowser", renderInBrowser);
        bridgeSettingsBuilder.put("contentUrlOptedOutSetting", urlOptedOut);
        bridgeSettingsBuilder.put("contentVerticalOptedOutSetting", verticalOptedOut);
        bridgeSettingsBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        bridgeSettingsBuilder.put("setInspectorGesture", inspectorGesture);
        bridgeSettingsBuilder.put("setTestMode", testMode);
        bridgeSettingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        bridgeSettingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
        ProviderMapFactory bridgeSettings = bridgeSettingsBuilder.build();
        this.bridgeFactory = new PairFactory(bridgeProviders, bridgeSettings, 2);
        ParamsFactory storageParams = new ParamsFactory(
                component.storageSource, component.preferences, component.deviceInfo, 0);
        this.cacheProvider = CachingProvider.cached(new PairFactory(hostContext, executorProvider, 9));
        // Combines the adaptersCache2 argument, the clock, the storage parameters, cacheProvider
        // and the app-open config. appOpenProvider, recursiveRenderer, appOpenRouter and
        // rewardedProvider all consume loaderProvider.
        this.loaderProvider = CachingProvider.cached(new MultiFactory(
                adaptersCache2, component.clock, storageParams, cacheProvider, component.appOpenConfig, 11));
        this.bannerProvider = CachingProvider.cached(new EntryFactory(context, component.bannerConfig, 28));
        this.bannerGate = new GateFactory(bannerProvider, 21);
        this.consentProvider = InstanceHolder.ofNullable(adaptersCache);
        // contentProvider combines bidProvider with the nullable consent holder. Six
        // DerivedFactory wrappers over it follow, each with its own int argument: contentHolder,
        // contentSignals, contentEvents, threadProvider, valueProvider and channelProvider.
        this.contentProvider = CachingProvider.cached(new LinkFactory(bidProvider, consentProvider, 1));
        this.contentHolder = CachingProvider.cached(new DerivedFactory(contentProvider, 10));
        this.mediaProvider = CachingProvider.cached(new MergeFactory(signalsProvider, component.rendererConfig, 18));
        this.mediaGate = CachingProvider.cached(new DerivedFactory(mediaProvider, 16));
        // viewHolder and stateHolder are left unwrapped. Both are added to the interstitial set as
        // collection contributions rather than single providers.
        this.viewHolder = new DerivedFactory(requestProvider, 23);
        this.stateHolder = new BindingFactory(lCache, 2);
        this.feedProvider = CachingProvider.cached(
                new TripleFactory(inspectorSource, dispatcher, executorProvider, 15));
        // feedGate wraps feedProvider, while feedGate2 wraps wrapperProvider. feedMerger joins
        // wrapperProvider with feedGate2, and feedView joins cookieProvider with wrapperProvider.
        // The last three are all passed to adRouter, and feedGate goes to the interstitial set.
        this.feedGate = new GateFactory(feedProvider, 3);
        this.feedGate2 = new GateFactory(wrapperProvider, 4);
        this.feedMerger = CachingProvider.cached(new PairFactory(wrapperProvider, feedGate2, 24));
        this.feedView = CachingProvider.cached(new MergeFactory(cookieProvider, wrapperProvider, 21));
        QuadFactory referrerSignals = new QuadFactory(
                component.referrerSource, dispatcher, context, component.mediationSource, 19);
        // Most page and event fields below wrap an inner factory in an EntryFactory together with
        // an executor. Every page and event field is later added to signalSources. The first five
        // use component.signalExecutor, and later ones use
        // RootComponent.backgroundExecutorOf(component). eventRenderer instead passes the context
        // in that position.
        this.pageSource = new EntryFactory(referrerSignals, component.signalExecutor, 6);
        // This single-entry set holds only the dispatcher key. It is reused by contextSignals and
        // by dispatcherValues.
        ProviderSetBuilder dispatcherSetBuilder = ProviderSetFactory.builder(1, 0);
        dispatcherSetBuilder.addProvider(dispatcherKey);
        ProviderSetFactory dispatcherSet = dispatcherSetBuilder.build();
        EntryFactory contextSignals = new EntryFactory(component.context, dispatcherSet, 27);
        CachingProvider signalExecutor = component.signalExecutor;
        this.pageSink = new EntryFactory(contextSignals, signalExecutor, 21);
        ParamsFactory installParams = new ParamsFactory(
                component.installSource, component.queryInfo, component.sdkInfo, 1);
        this.pageCombiner = new EntryFactory(installParams, signalExecutor, 7);
        this.pageFilter = new EntryFactory(new GateFactory(wrapperProvider, 15), signalExecutor, 15);
        this.pageLoader = new EntryFactory(new ServiceFactory2(component.context, 18), signalExecutor, 14);
        this.pageCache = new EntryFactory(
                new ServiceFactory2(RootComponent.contextOf(component), 16),
                RootComponent.backgroundExecutorOf(component), 11);
        this.pageBinder = new EntryFactory(
                new TripleFactory(RootComponent.contextOf(component), RootComponent.executorOf(component),
                        component.userAgent, 23),
                RootComponent.backgroundExecutorOf(component), 24);
        CachingProvider referrerExecutor = RootComponent.backgroundExecutorOf(component);
        this.pageRenderer = new MergeFactory(component.referrerSource, referrerExecutor, 25);
        this.pageTracker = new EntryFactory(
                new ServiceFactory2(RootComponent.contextOf(component), 23),
                RootComponent.backgroundExecutorOf(component), 26);
        CachingProvider timeExecutor = RootComponent.backgroundExecutorOf(component);
        this.pageGate = new MergeFactory(component.timeSource, timeExecutor, 24);
        new StandaloneFactory(25);
        this.pageHolder = new GateFactory(RootComponent.backgroundExecutorOf(component), 14);
        this.pageState = new EntryFactory(
                new DualFactory(RootComponent.loaderOf(component), RootComponent.contextOf(component), 7),
                RootComponent.backgroundExecutorOf(component), 23);
        new StandaloneFactory(24);
        this.pageOptions = new GateFactory(RootComponent.backgroundExecutorOf(component), 13);
        this.pageFactory = new EntryFactory(
                new GateFactory(RootComponent.storeOf(component), 17),
                RootComponent.backgroundExecutorOf(component), 20);
        this.pageObserver = new EntryFactory(
                new GateFactory(RootComponent.signalsOf(component), 10),
                RootComponent.backgroundExecutorOf(component), 9);
        this.pageAdapter = new EntryFactory(
                new ServiceFactory2(RootComponent.contextOf(component), 20),
                RootComponent.backgroundExecutorOf(component), 25);
        // The appId argument is wrapped with ofNullable, just as adaptersCache is. Its only
        // consumer is eventSource.
        InstanceHolder appIdInstance = InstanceHolder.ofNullable(appId);
        this.eventSource = new EntryFactory(
                new InstanceBackedFactory(appIdInstance, 3), RootComponent.backgroundExecutorOf(component), 12);
        this.eventSink = new EntryFactory(
                new TripleFactory(component.signalSource, dispatcher, dispatcherKey, 19),
                RootComponent.backgroundExecutorOf(component), 13);
        new StandaloneFactory(23);
        this.eventGate = new GateFactory(RootComponent.backgroundExecutorOf(component), 12);
        this.eventMapper = new EntryFactory(
                new GateFactory(RootComponent.extrasOf(component), 16),
                RootComponent.backgroundExecutorOf(component), 19);
        this.eventFilter = new EntryFactory(
                new ExecutorFactory(dispatcher, 5), RootComponent.backgroundExecutorOf(component), 17);
        this.eventLoader = new EntryFactory(
                new DispatchFactory(dispatcher, component.keyStore), RootComponent.backgroundExecutorOf(component), 5);
        this.eventCache = new EntryFactory(
                new TripleFactory(RootComponent.contextOf(component), dispatcher, RootComponent.executorOf(component), 22),
                RootComponent.backgroundExecutorOf(component), 22);
        this.eventBinder = new EntryFactory(
                new ExecutorBoundFactory(RootComponent.executorOf(component), 1),
                RootComponent.backgroundExecutorOf(component), 10);
        this.eventRenderer = new EntryFactory(
                new ServiceFactory2(RootComponent.contextOf(component), 19), RootComponent.contextOf(component), 16);
        this.eventTracker = new EntryFactory(
                new DualFactory(RootComponent.contextOf(component), component.versionInfo, 6),
                RootComponent.backgroundExecutorOf(component), 18);
        this.eventHolder = new EntryFactory(
                new ServiceFactory2(RootComponent.contextOf(component), 15),
                RootComponent.backgroundExecutorOf(component), 8);
        CachingProvider trackerSource = RootComponent.trackerOf(component);
        ViewSource viewSource = RootComponent.viewOf(component);
        // Combines the tracker, the view source and the dispatcher. webViewProvider then merges a
        // freshly fetched tracker with this combination, calling the tracker accessor once for
        // each local.
        CachingProvider trackedViews = CachingProvider.cached(
                new TripleFactory(trackerSource, viewSource, dispatcher, 5));
        CachingProvider webTracker = RootComponent.trackerOf(component);
        // Read by urlProvider, composedSignals, webViewSignals, webViewEvents and the scope, task,
        // key and dispatch fields at the end. It must therefore be assigned before all of them.
        this.webViewProvider = CachingProvider.cached(new MergeFactory(webTracker, trackedViews, 7));
        this.urlProvider = new UrlFactory(webViewProvider, 19);
        AppContextProvider composedContext = RootComponent.contextOf(component);
        CachingProvider media = RootComponent.mediaOf(component);
        CachingProvider device = RootComponent.deviceOf(component);
        ComposedFactory composedSignals = new ComposedFactory(
                composedContext, urlProvider, media, webViewProvider, bannerProvider, dispatcher, signalsProvider, device,
                component.extrasSource);
        DispatchFactory trackerDispatch = new DispatchFactory(RootComponent.trackerOf(component), dispatcher, 1);
        ValueProvider dispatcherValues = new ValueProvider(dispatcherSet, 1);
        IndexedFactory hostSignals = new IndexedFactory(21, new HostModuleFactory(hostContext, 0));
        QuadFactory feedSignals = new QuadFactory(
                feedGate2, feedMerger, RootComponent.contextOf(component), signalsProvider, 20);
        InstanceBackedFactory consentSignals = new InstanceBackedFactory(consentProvider, 4);
        ExecutorHolder viewExecutor = RootComponent.executorOf(component);
        ViewSource viewSettings = RootComponent.viewOf(component);
        TripleFactory viewSignals = new TripleFactory(dispatcher, viewExecutor, viewSettings, 18);
        CachingProvider web = RootComponent.webOf(component);
        AppContextProvider webContext = RootComponent.contextOf(component);
        CachingProvider webSignals = CachingProvider.cached(new DualFactory(web, webContext, 2));
        MergeFactory webEntry = new MergeFactory(webSignals, RootComponent.backgroundExecutorOf(component), 23);
        // Wraps the inspector in a gate and is read twice: by assembledSignals and by
        // inlineInspector for the RTB renderer.
        this.inlineProvider = CachingProvider.cached(new GateFactory(RootComponent.inspectorOf(component), 8));
        CachingProvider assemblyExecutor = RootComponent.backgroundExecutorOf(component);
        CachingProvider assemblyInspector = RootComponent.inspectorOf(component);
        AssemblyFactory assembledSignals = new AssemblyFactory(
                assemblyExecutor, dispatcherKey, component.loader, wrapperProvider, dispatcher, inlineProvider,
                assemblyInspector, component.optionsSource);
        MergeFactory clockSignals = new MergeFactory(clockProvider, executorProvider, 26);
        CachingProvider multiExecutor = RootComponent.backgroundExecutorOf(component);
        InstanceHolder multiInstance = RootComponent.instanceOf(component);
        MultiFactory multiSignals = new MultiFactory(multiExecutor, dispatcherKey, wrapperProvider, dispatcher, multiInstance);
        KeyedFactory keyedSignals = new KeyedFactory(
                RootComponent.contextOf(component), RootComponent.signalsOf(component),
                RootComponent.backgroundExecutorOf(component), 1);
        ServiceFactory2 contextService = new ServiceFactory2(RootComponent.contextOf(component), 14);
        ProviderFactory networkSettings = RootComponent.settingsOf(component);
        AppContextProvider networkContext = RootComponent.contextOf(component);
        CachingProvider networkExecutor = RootComponent.backgroundExecutorOf(component);
        ExecutorHolder networkExecutorHolder = RootComponent.executorOf(component);
        NetworkFactory networkSignals = new NetworkFactory(
                networkSettings, networkContext, networkExecutor, topicsCallback, dispatcher, networkExecutorHolder);
        // Collects 42 contributions. They are every page and event field, the signal factories
        // built locally from composedSignals through networkSignals, and
        // component.additionalSignal. eventGate and eventRenderer go in as collections, matching
        // the 2 in builder(40, 2), and the other 40 are single providers.
        ProviderSetBuilder signalSourcesBuilder = ProviderSetFactory.builder(40, 2);
        signalSourcesBuilder.addProvider(pageSource);
        signalSourcesBuilder.addProvider(pageSink);
        signalSourcesBuilder.addProvider(pageCombiner);
        signalSourcesBuilder.addProvider(pageFilter);
        signalSourcesBuilder.addProvider(pageLoader);
        signalSourcesBuilder.addProvider(pageCache);
        signalSourcesBuilder.addProvider(pageBinder);
        signalSourcesBuilder.addProvider(pageRenderer);
        signalSourcesBuilder.addProvider(pageTracker);
        signalSourcesBuilder.addProvider(pageGate);
        signalSourcesBuilder.addProvider(pageHolder);
        signalSourcesBuilder.addProvider(pageState);
        signalSourcesBuilder.addProvider(pageOptions);
        signalSourcesBuilder.addProvider(pageFactory);
        signalSourcesBuilder.addProvider(pageObserver);
        signalSourcesBuilder.addProvider(pageAdapter);
        signalSourcesBuilder.addProvider(eventSource);
        signalSourcesBuilder.addProvider(eventSink);
        signalSourcesBuilder.addCollectionProvider(eventGate);
        signalSourcesBuilder.addProvider(eventMapper);
        signalSourcesBuilder.addProvider(eventFilter);
        signalSourcesBuilder.addProvider(eventLoader);
        signalSourcesBuilder.addProvider(eventCache);
        signalSourcesBuilder.addProvider(eventBinder);
        signalSourcesBuilder.addCollectionProvider(eventRenderer);
        signalSourcesBuilder.addProvider(eventTracker);
        signalSourcesBuilder.addProvider(eventHolder);
        signalSourcesBuilder.addProvider(composedSignals);
        signalSourcesBuilder.addProvider(trackerDispatch);
        signalSourcesBuilder.addProvider(dispatcherValues);
        signalSourcesBuilder.addProvider(hostSignals);
        signalSourcesBuilder.addProvider(feedSignals);
        signalSourcesBuilder.addProvider(consentSignals);
        signalSourcesBuilder.addProvider(viewSignals);
        signalSourcesBuilder.addProvider(webEntry);
        // Reads through the field rather than the parameter. Both name the same RootComponent,
        // since the field was assigned at the start of the constructor.
        signalSourcesBuilder.addProvider(this.component.additionalSignal);
        signalSourcesBuilder.addProvider(assembledSignals);
        signalSourcesBuilder.addProvider(clockSignals);
        signalSourcesBuilder.addProvider(multiSignals);
        signalSourcesBuilder.addProvider(keyedSignals);
        signalSourcesBuilder.addProvider(contextService);
        signalSourcesBuilder.addProvider(networkSignals);
        ProviderSetFactory signalSources = signalSourcesBuilder.build();
        // signalSources is read nowhere else, so the whole signal set reaches the rest of the
        // graph only through historySignals. historySignals in turn is passed only to adRouter.
        QuadFactory historySignals = new QuadFactory(
                RootComponent.contextOf(component), signalSources, sessionProvider, RootComponent.historyOf(component), 21);
        CachingProvider rendererTracker = RootComponent.trackerOf(component);
        CachingProvider rendererDevice = RootComponent.deviceOf(component);
        // adRenderer feeds rendererSignals, which becomes the sole collection contribution of
        // rendererSet. That set is wrapped in rendererSetProvider and handed to adRouter.
        // routeProvider at the end also wraps adRenderer.
        this.adRenderer = CachingProvider.cached(
                new QuadFactory(rendererTracker, rendererDevice, dispatcher, executorProvider, 4));
        CachingProvider rendererSignals = CachingProvider.cached(new ProviderFactory(adRenderer, 28));
        ProviderSetBuilder rendererSetBuilder = ProviderSetFactory.builder(0, 1);
        rendererSetBuilder.addCollectionProvider(rendererSignals);
        ProviderSetFactory rendererSet = rendererSetBuilder.build();
        CachingProvider rendererSetProvider = CachingProvider.cached(new SetConsumerFactory(rendererSet, 15));
        ExecutorHolder routerExecutor = RootComponent.executorOf(component);
        ProviderFactory routerSettings = RootComponent.settingsOf(component);
        // Takes eleven dependencies, among them the feed gate, merger and view, holderFactory, the
        // clock, historySignals and rendererSetProvider. Any dependency added here must already be
        // assigned above.
        this.adRouter = new AdRouterFactory(
                cookieProvider, routerExecutor, feedGate2, holderFactory, feedMerger, feedView, routerSettings,
                clockProvider, historySignals, dispatcher, rendererSetProvider);
        AppContextProvider routedContext = RootComponent.contextOf(component);
        ProviderFactory routedSettings = RootComponent.settingsOf(component);
        MultiFactory routedAds = new MultiFactory(routedContext, adRouter, dataProvider, sessionFactory, routedSettings, 8);
        ProviderFactory linkSettings = RootComponent.settingsOf(component);
        // linkProvider is reached through linkGate, which the interstitial set takes as a single
        // provider. It is also reached through writerProvider at the end of the constructor.
        this.linkProvider = CachingProvider.cached(new PairFactory(routedAds, linkSettings, 29));
        CachingProvider linkGate = CachingProvider.cached(new GateFactory(linkProvider, 6));
        // Five single providers and two collections, matching builder(5, 2). The finished set is
        // paired with the binding in interstitialProvider, which rewardedProvider consumes.
        ProviderSetBuilder interstitialSetBuilder = ProviderSetFactory.builder(5, 2);
        interstitialSetBuilder.addProvider(bannerGate);
        interstitialSetBuilder.addProvider(contentHolder);
        interstitialSetBuilder.addProvider(mediaGate);
        interstitialSetBuilder.addCollectionProvider(viewHolder);
        interstitialSetBuilder.addCollectionProvider(stateHolder);
        interstitialSetBuilder.addProvider(feedGate);
        interstitialSetBuilder.addProvider(linkGate);
        ProviderSetFactory interstitialSet = interstitialSetBuilder.build();
        this.interstitialProvider = CachingProvider.cached(new PairFactory(lCache, interstitialSet, 12));
        HostModuleFactory hostInterstitial = new HostModuleFactory(hostContext, 2);
        CachingProvider appOpenSource = CachingProvider.cached(AdBindings.appOpenSource);
        ExecutorHolder appOpenExecutor = RootComponent.executorOf(component);
        CachingProvider appOpenMedia = RootComponent.mediaOf(component);
        CachingProvider appOpenTracker = RootComponent.trackerOf(component);
        CachingProvider appOpenWeb = RootComponent.webOf(component);
        // Combines ten inputs, among them loaderProvider, urlProvider, wrapperProvider and a
        // dedicated HostModuleFactory. The result is read by appOpenRouter and rewardedProvider.
        this.appOpenProvider = CachingProvider.cached(new ComposedFactory(
                loaderProvider, appOpenExecutor, urlProvider, appOpenMedia, wrapperProvider, hostInterstitial,
                appOpenSource, appOpenTracker, appOpenWeb, 5));
        // Hands this partly built component to rtbLink, firstPartyRenderer and thirdPartyLink.
        // Fields from tabProvider onward are still null at this point, so anything reading them
        // through the holder before the constructor returns sees null.
        InstanceHolder selfInstance = InstanceHolder.of(self);
        LinkFactory rtbLink = new LinkFactory(wrapperProvider, selfInstance, 3);
        MergeFactory inlineInspector = new MergeFactory(inlineProvider, RootComponent.inspectorOf(component), 22);
        QuadFactory rtbRenderer = new QuadFactory(
                cookieProvider, RootComponent.rendererOf(component), rtbLink, inlineInspector, 1);
        this.tabProvider = CachingProvider.cached(new KeyedFactory(
                RootComponent.contextOf(component), RootComponent.backgroundExecutorOf(component), sessionProvider, 0));
        IndexedFactory adLoader = new IndexedFactory(8, component.adLoader);
        CachingProvider firstPartyWeb = RootComponent.webOf(component);
        ExecutorHolder firstPartyExecutor = RootComponent.executorOf(component);
        // Placed after the web and executor accessors are read and before queueOf, cacheOf and
        // gatewayOf. Those three accessors are used only after this call.
        RootComponent.prepare(component);
        CachingProvider firstPartyQueue = RootComponent.queueOf(component);
        CachingProvider firstPartyCache = RootComponent.cacheOf(component);
        CachingProvider firstPartyAssembly = CachingProvider.cached(new AssemblyFactory(
                wrapperProvider, firstPartyWeb, tabProvider, firstPartyExecutor, bidProvider, adLoader, firstPartyQueue,
                firstPartyCache));
        CachingProvider gateway = RootComponent.gatewayOf(component);
        ExecutorHolder gatewayExecutor = RootComponent.executorOf(component);
        CachingProvider gatewayQueue = RootComponent.queueOf(component);
        AppOpenFactory firstPartyRenderer = new AppOpenFactory(
                selfInstance, wrapperProvider, gateway, firstPartyAssembly, dispatcher, gatewayExecutor, gatewayQueue);
        HostModuleFactory recursiveHost = new HostModuleFactory(hostContext, 4);
        BindingFactory recursiveBinding = new BindingFactory(lCache, 14);
        InstanceHolder recursiveInstance = RootComponent.instanceOf(component);
        MultiFactory recursiveRenderer = new MultiFactory(
                recursiveInstance, recursiveHost, recursiveBinding, loaderProvider, cacheProvider, 10);
        LinkFactory thirdPartyLink = new LinkFactory(wrapperProvider, selfInstance, 2);
        CachingProvider thirdPartyRendererSource = RootComponent.rendererOf(component);
        QuadFactory thirdPartyRenderer = new QuadFactory(
                cookieProvider, thirdPartyRendererSource, component.thirdPartySource, thirdPartyLink, 16);
        // The argument 4 matches the four putProvider calls, one per renderer entry under its
        // string key. The built map is indexed into appOpenRendererProvider, which appOpenRouter
        // and rewardedProvider both receive.
        ProviderMapBuilder appOpenBuilder = ProviderMapFactory.builder(4);
        appOpenBuilder.putProvider("RtbRendererAppOpenInterstitial", rtbRenderer);
        appOpenBuilder.putProvider("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        appOpenBuilder.putProvider("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        appOpenBuilder.putProvider("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        ProviderMapFactory appOpenRenderers = appOpenBuilder.build();
        CachingProvider appOpenRendererProvider = CachingProvider.cached(new IndexedFactory(7, appOpenRenderers));
        RouterFactory appOpenRouter = new RouterFactory(
                RootComponent.backgroundExecutorOf(component), appOpenRendererProvider, loaderProvider, appOpenProvider, 2);
        // Takes twelve dependencies, including the interstitial, app-open and renderer providers
        // and appOpenRouter. It is not wrapped in CachingProvider.cached and is passed on to
        // routerProvider.
        this.rewardedProvider = new ServiceFactory(
                RootComponent.contextOf(component), cookieProvider, loaderProvider, interstitialProvider, appOpenProvider,
                RootComponent.persistenceOf(component), appOpenRendererProvider,
                RootComponent.backgroundExecutorOf(component), cacheProvider, sessionProvider, appOpenRouter,
                signalsProvider);
        ProviderFactory webViewSignals = new ProviderFactory(webViewProvider, 26);
        CachingProvider contentSignals = CachingProvider.cached(new DerivedFactory(contentProvider, 12));
        ProviderSetBuilder nativeBridgeSetBuilder = ProviderSetFactory.builder(2, 0);
        nativeBridgeSetBuilder.addProvider(webViewSignals);
        nativeBridgeSetBuilder.addProvider(contentSignals);
        ProviderSetFactory nativeBridgeSet = nativeBridgeSetBuilder.build();
        // Built from two single providers: one over webViewProvider and a cached DerivedFactory
        // over contentProvider. routerProvider consumes the result.
        this.nativeBridgeProvider = CachingProvider.cached(new SetConsumerFactory(nativeBridgeSet, 14));
        this.nullableHolder = InstanceHolder.ofNullable(null);
        ServiceFactory2 dialogService = new ServiceFactory2(RootComponent.contextOf(component), 9);
        // Indexed from component.dialogSource. It is shared by webDialog and offlineSignals.
        this.optionsHolder = new IndexedFactory(19, component.dialogSource);
        AppContextProvider dialogContext = RootComponent.contextOf(component);
        CachingProvider dialogTransport = RootComponent.transportOf(component);
        // The same webDialog instance is used twice: inside dialogProvider, and, paired with
        // wrapperGate, inside webDialogEntry for networkAdapter.
        MultiFactory webDialog = new MultiFactory(
                dialogContext, component.webSource, optionsHolder, component.webConfig, dialogTransport, 7);
        this.dialogProvider = new MultiFactory(
                dialogService, webDialog, RootComponent.transportOf(component), RootComponent.contextOf(component),
                RootComponent.executorOf(component), 6);
        GateFactory wrapperGate = new GateFactory(wrapperProvider, 5);
        PairFactory webDialogEntry = new PairFactory(wrapperGate, webDialog, 23);
        NetworkFactory networkAdapter = new NetworkFactory(
                RootComponent.contextOf(component), dispatcher, webDialogEntry,
                RootComponent.backgroundExecutorOf(component), dataProvider, sessionProvider);
        // A one-entry map under the key "Network". It is wrapped in a LazyMapFactory and then
        // paired with the event consumers in networkEventsEntry.
        LinkedHashMap networkMap = MapUtil.newLinkedMap(1);
        networkMap.put("Network", networkAdapter);
        LazyMapFactory networkAdapters = new LazyMapFactory(networkMap);
        ProviderFactory webViewEvents = new ProviderFactory(webViewProvider, 25);
        CachingProvider contentEvents = CachingProvider.cached(new DerivedFactory(contentProvider, 14));
        AppContextProvider eventContext = RootComponent.contextOf(component);
        ExecutorHolder eventExecutor = RootComponent.executorOf(component);
        ProviderFactory eventSettings = RootComponent.settingsOf(component);
        CachingProvider events = RootComponent.eventsOf(component);
        CachingProvider eventTransport = RootComponent.transportOf(component);
        CachingProvider networkEvents = CachingProvider.cached(new NetworkFactory(
                eventContext, dispatcher, eventExecutor, eventSettings, events, eventTransport));
        CachingProvider networkEventUrls = CachingProvider.cached(new UrlFactory(networkEvents, 16));
        CachingProvider networkSourceUrls = CachingProvider.cached(new UrlFactory(component.networkSource, 14));
        CachingProvider mediaEvents = CachingProvider.cached(new DerivedFactory(mediaProvider, 15));
        DerivedFactory requestEvents = new DerivedFactory(requestProvider, 26);
        BindingFactory bindingEvents = new BindingFactory(lCache, 11);
        GateFactory feedEvents = new GateFactory(feedProvider, 2);
        DualFactory loaderEvents = new DualFactory(RootComponent.contextOf(component), RootComponent.loaderOf(component), 3);
        CachingProvider loaderEventProvider = CachingProvider.cached(new IndexedFactory(17, loaderEvents));
        // Seven single providers and two collections, matching builder(7, 2). The resulting
        // eventConsumers are shared by networkEventsEntry and routeAssembly.
        ProviderSetBuilder eventSetBuilder = ProviderSetFactory.builder(7, 2);
        eventSetBuilder.addProvider(webViewEvents);
        eventSetBuilder.addProvider(contentEvents);
        eventSetBuilder.addProvider(networkEventUrls);
        eventSetBuilder.addProvider(networkSourceUrls);
        eventSetBuilder.addProvider(mediaEvents);
        eventSetBuilder.addCollectionProvider(requestEvents);
        eventSetBuilder.addCollectionProvider(bindingEvents);
        eventSetBuilder.addProvider(feedEvents);
        eventSetBuilder.addProvider(loaderEventProvider);
        ProviderSetFactory eventSet = eventSetBuilder.build();
        SetConsumerFactory eventConsumers = new SetConsumerFactory(eventSet, 10);
        PairFactory networkEventsEntry = new PairFactory(networkAdapters, eventConsumers, 25);
        DualFactory cookieService = new DualFactory(
                RootComponent.contextOf(component), RootComponent.backgroundExecutorOf(component), 5);
        IndexedFactory cookieServiceProvider = new IndexedFactory(18, cookieService);
        PairFactory cookieEntry = new PairFactory(cookieServiceProvider, cookieProvider, 27);
        DualFactory offlineService = new DualFactory(
                RootComponent.contextOf(component), RootComponent.backgroundExecutorOf(component), 4);
        AppContextProvider offlineContext = RootComponent.contextOf(component);
        QuadFactory offlineSignals = new QuadFactory(
                offlineContext, component.offlineSource, component.offlineConfig, optionsHolder, 11);
        PairFactory offlineEntry = new PairFactory(offlineService, offlineSignals, 26);
        ExecutorHolder routeExecutor = RootComponent.executorOf(component);
        CachingProvider routeTransport = RootComponent.transportOf(component);
        AssemblyFactory routeAssembly = new AssemblyFactory(
                eventConsumers, offlineEntry, cookieProvider, dispatcher, routeExecutor, routeTransport, sessionProvider,
                RootComponent.contextOf(component));
        // The last composite assembled from earlier pieces, taking thirteen dependencies. These
        // include adapterFactory, bridgeFactory, rewardedProvider, nativeBridgeProvider, the null
        // holder, dialogProvider, adRouter and routeAssembly. nativeAdView reads its value.
        this.routerProvider = CachingProvider.cached(new RouterAssembly(
                adapterFactory, dispatcher, cookieProvider, bridgeFactory, rewardedProvider, nativeBridgeProvider,
                nullableHolder, dialogProvider, adRouter, networkEventsEntry, cacheProvider, cookieEntry, routeAssembly));
        // The remaining fields are thin wrappers over providers already built. They are
        // DerivedFactory over requestProvider, contentProvider or mediaProvider; BindingFactory
        // over the binding; ProviderFactory over webViewProvider or adRenderer; and StaticFactory
        // built from an int alone. None of these fields is read again inside the constructor.
        this.flagProvider = new DerivedFactory(requestProvider, 24);
        this.listenerHolder = new StaticFactory(18);
        this.scopeProvider = new ProviderFactory(webViewProvider, 22);
        this.timerProvider = new DerivedFactory(requestProvider, 22);
        this.logProvider = new BindingFactory(lCache, 5);
        this.sinkProvider = new HostModuleFactory(hostContext, 1);
        this.taskProvider = new ProviderFactory(webViewProvider, 23);
        this.threadProvider = CachingProvider.cached(new DerivedFactory(contentProvider, 11));
        this.poolProvider = new DerivedFactory(requestProvider, 29);
        this.queueProvider = new BindingFactory(lCache, 4);
        this.storeProvider = new BindingFactory(lCache, 10);
        this.keyProvider = new ProviderFactory(webViewProvider, 21);
        this.valueProvider = CachingProvider.cached(new DerivedFactory(contentProvider, 9));
        this.handlerProvider = new DerivedFactory(requestProvider, 28);
        this.callbackProvider = new BindingFactory(lCache, 1);
        this.listenerProvider = new StaticFactory(21);
        this.observerProvider = new StaticFactory(23);
        this.emitterProvider = new BindingFactory(lCache, 13);
        this.dispatchProvider = CachingProvider.cached(new ProviderFactory(webViewProvider, 24));
        this.routeProvider = CachingProvider.cached(new ProviderFactory(adRenderer, 27));
        this.channelProvider = CachingProvider.cached(new DerivedFactory(contentProvider, 13));
        this.socketProvider = CachingProvider.cached(new DerivedFactory(mediaProvider, 17));
        this.bufferProvider = new DerivedFactory(requestProvider, 25);
        this.streamProvider = new BindingFactory(lCache, 6);
        this.readerHolder = new StaticFactory(19);
        this.writerProvider = CachingProvider.cached(new GateFactory(linkProvider, 7));
        DerivedFactory requestEncoder = new DerivedFactory(requestProvider, 27);
        BindingFactory bindingEncoder = new BindingFactory(lCache, 12);
        // Two collection contributions, from requestProvider and from the binding, matching
        // builder(0, 2). The set is wrapped into encoderProvider.
        ProviderSetBuilder encoderSetBuilder = ProviderSetFactory.builder(0, 2);
        encoderSetBuilder.addCollectionProvider(requestEncoder);
        encoderSetBuilder.addCollectionProvider(bindingEncoder);
        ProviderSetFactory encoderSet = encoderSetBuilder.build();
        this.encoderProvider = CachingProvider.cached(new SetConsumerFactory(encoderSet, 13));
        this.decoderProvider = new BindingFactory(lCache, 0);
        this.parserHolder = new StaticFactory(24);
        this.formatterProvider = new BindingFactory(lCache, 3);
        BindingFactory validatorBinding = new BindingFactory(lCache, 8);
        // A single collection contribution from the binding, matching builder(0, 1). The set is
        // wrapped into validatorProvider.
        ProviderSetBuilder validatorSetBuilder = ProviderSetFactory.builder(0, 1);
        validatorSetBuilder.addCollectionProvider(validatorBinding);
        ProviderSetFactory validatorSet = validatorSetBuilder.build();
        this.validatorProvider = CachingProvider.cached(new SetConsumerFactory(validatorSet, 7));
        this.converterHolder = new StaticFactory(22);
        this.resolverHolder = new StaticFactory(20);
    }

    /**
     * Calls get on sessionProvider each time and casts the value. A value of another type throws
     * ClassCastException, while null passes the cast and is returned as null.
     */
    @Override
    public final SessionState sessionState() {
        return (SessionState) sessionProvider.get();
    }

    /**
     * Declared to return Config but casts to AppConfig, so a configuration of any other Config
     * subtype throws ClassCastException. Null is returned unchanged. It reads the binding's field
     * directly, not through a provider.
     */
    @Override
    public final Config currentConfig() {
        return (AppConfig) lifecycle.configuration;
    }

    /**
     * Calls get on routerProvider each time and casts the value to NativeAdView. A value of
     * another type throws ClassCastException.
     */
    @Override
    public final NativeAdView nativeAdView() {
        return (NativeAdView) routerProvider.get();
    }

    /**
     * Reads hostContext.callbackTarget on every call instead of caching it in the constructor, so
     * the value returned reflects that field at call time. It passes the value to
     * BaseLogger.requireNonNull before returning it.
     */
    @Override
    public final CallbackTarget requireCallbackTarget() {
        CallbackTarget root = hostContext.callbackTarget;
        BaseLogger.requireNonNull(root);
        return root;
    }
}
