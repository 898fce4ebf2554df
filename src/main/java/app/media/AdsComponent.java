/*
 * Builds the provider graph for one ads sub-component under a MainComponent, all within a single
 * constructor. Each node is a factory or a SingletonProvider. Its inputs come from three places:
 * nodes built earlier, the parent's sources (read through m or MainComponent's static accessors),
 * and the module holders passed in. Nodes are collected into sets and name-keyed maps, which feed
 * composite loaders, and bannerAdLoader takes thirteen of them as inputs. After that the
 * constructor adds per-event listener factories, and the class has no methods, so every node
 * exists once construction ends and is read through the public fields.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/** Ads 子组件，持有 MainComponent 引用，跨域读父 provider 走父组件。 */
public final class AdsComponent {
  /**
   * Field initializers run before the constructor body, so selfRef already holds this instance
   * when the constructor wraps it in selfInstance. The renderer factories built from selfInstance
   * get a reference taken before any other field of this component is assigned.
   */
  public final AdsComponent selfRef = this;

  /** 父组件引用。 */
  public final MainComponent module;

  /**
   * Most holders reach the graph through a matching *ModuleFactory wrapper. contextProvider,
   * activityLifecycleProvider and topicsProviderProvider are also passed in directly.
   * rendererFactoryHolder and adapterSignalFactoryHolder share the AdapterSignalModule type, so
   * swapping them at a call site still compiles: the first reaches only signalHandlerFactory, the
   * second only the two AdapterSignalModuleFactory nodes. contentUrlSchemeHolder and
   * unityEventAdapterHolder are wrapped with InstanceProvider.ofNullable rather than
   * InstanceProvider.of.
   */
  public AdsComponent(
      MainComponent m,
      AdapterSignalModule rendererFactoryHolder,
      ThreadPoolModule threadPoolFactory,
      ContextModule contextProvider,
      ActivityLifecycleModule activityLifecycleProvider,
      TopicsModule topicsProviderProvider,
      AdapterSignalModule adapterSignalFactoryHolder,
      BannerRendererModule bannerRendererFactoryHolder,
      ContentUrlSchemeHolder contentUrlSchemeHolder,
      EventAdapterHolder unityEventAdapterHolder) {
    // Order matters through the whole body. The fields read later are blank finals, and Java
    // rejects reading this.x before it is assigned, so moving an assignment below its first use
    // fails to compile rather than passing null.
    this.module = m;
    this.context = contextProvider;
    this.host = activityLifecycleProvider;
    this.threadPool = threadPoolFactory;
    // Most factories here end with an int argument. Where two instances share a class and inputs,
    // that int is the only difference. For example, UnaryFactory over pageProvider is built eight
    // times, with 23, 26, 24, 22, 28, 29, 27 and 25.
    this.sdkConfigProvider =
        SingletonProvider.of(new DualFactory(m.contextSource, m.versionSource, 28));
    // configSource is built on sdkConfigProvider, so that field must be assigned first.
    // configSource is later added to setF, which becomes part of authProvider.
    this.configSource = new SingleFactory(this.sdkConfigProvider, 21);
    // clock reads m.contextSource with int 0. It is an input both to requestFactoryProvider and to
    // httpClientFactory.
    this.clock = new IndexedFactory(m.contextSource, 0);
    this.systemInfoProvider = SingletonProvider.of(DefaultProviders.systemInfo);
    // Two of the five inputs, clock and systemInfoProvider, are this component's own; the rest
    // come from the parent or SharedProviders. requestFactoryProvider later feeds storageProvider,
    // mapProvider and bannerViewLoader.
    this.requestFactoryProvider =
        SingletonProvider.of(
            new FiveInputFactory(
                m.contextSource,
                this.clock,
                m.eventClock,
                SharedProviders.eventLogger,
                this.systemInfoProvider,
                5));
    // sessionProvider wraps contentUrlSchemeHolder through ofNullable. Its only consumers are
    // storageProvider and storageProvider01, and the latter goes into handlerSet.
    this.sessionProvider = InstanceProvider.ofNullable(contentUrlSchemeHolder);
    // storageProvider is the base of six UnaryFactory nodes: cacheProvider (int 10),
    // storageListener (12), storageEventListener (14), and the open (9), close (11) and load (13)
    // storage listeners.
    this.storageProvider =
        SingletonProvider.of(new TwoArgFactory(this.requestFactoryProvider, this.sessionProvider, 1));
    this.cacheProvider = SingletonProvider.of(new UnaryFactory(this.storageProvider, 10));
    // dispatcher is the ActivityLifecycleModuleFactory over activityLifecycleProvider with int 3.
    // Whatever that holder supplies reaches every node built on dispatcher, among them
    // networkProvider, rendererProvider, settingsProvider, many setE handlers, httpClientFactory
    // and bannerAdLoader.
    this.dispatcher = new ActivityLifecycleModuleFactory(activityLifecycleProvider, 3);
    // networkProvider depends only on dispatcher. It feeds rendererProvider, settingsProvider,
    // adapterProvider, activityProvider and systemInfoHandler.
    this.networkProvider = SingletonProvider.of(new LifecycleFactory(this.dispatcher, 3));
    // Four parent sources are combined with dispatcher, networkProvider and
    // DefaultProviders.errorHandler. rendererProvider is read again by adRequestProvider,
    // gatewayProvider, analyticsService, bridgeFactory, okHttpClientProvider,
    // firstPartyDelayBannerRenderer and bannerLoader.
    this.rendererProvider =
        SingletonProvider.of(
            new SevenInputFactory(
                m.contextSource,
                m.requestQueue,
                m.versionSource,
                this.dispatcher,
                this.networkProvider,
                DefaultProviders.errorHandler,
                m.adLoadTracker));
    this.adRequestProvider =
        SingletonProvider.of(new BiFactory(this.rendererProvider, m.requestQueue, 18));
    this.configCacheProvider = SingletonProvider.of(new UnaryFactory(this.adRequestProvider, 16));
    // pageProvider uses only the parent's webViewPool and webViewSettings. It is the base of
    // pageFactory, cacheFactory and every UnaryFactory page listener.
    this.pageProvider = SingletonProvider.of(new PairedFactory(m.webViewPool, m.webViewSettings, 20));
    this.pageFactory = new UnaryFactory(this.pageProvider, 23);
    this.appContextHolder = new ContextModuleFactory(contextProvider, 2);
    this.settingsProvider =
        SingletonProvider.of(
            new TripleFactory(m.sdkSettings, this.dispatcher, this.networkProvider, 15));
    this.settingsFactory = new SingleFactory(this.settingsProvider, 3);
    this.signalsProvider = SingletonProvider.of(SharedProviders.signalsStore);
    this.rendererRegistryProvider = SingletonProvider.of(DefaultProviders.rendererRegistry);
    int mapSizeHint = ProviderMap.sizeHint;
    // mapA is a LinkedHashMap, so ProviderMap receives its entries in insertion order, SIGNALS
    // then RENDERER. Each provider passes through Checks.notNull with the label "provider" before
    // it is put into the map.
    LinkedHashMap mapA = CollectionUtils.newLinkedHashMap(2);
    ProviderKind signalsKind = ProviderKind.SIGNALS;
    SingletonProvider signals = this.signalsProvider;
    Checks.notNull(signals, "provider");
    mapA.put(signalsKind, signals);
    ProviderKind rendererKind = ProviderKind.RENDERER;
    SingletonProvider renderers = this.rendererRegistryProvider;
    Checks.notNull(renderers, "provider");
    mapA.put(rendererKind, renderers);
    ProviderMap kindMap = new ProviderMap(mapA);
    // mapProvider pairs requestFactoryProvider with kindMap. It joins setB as a collection
    // provider rather than a single one.
    this.mapProvider =
        SingletonProvider.of(
            new IndexFirstFactory(
                16,
                new PairedFactory(this.requestFactoryProvider, kindMap, 19)));
    // In every builder in this constructor, the two arguments match the calls that follow. The
    // first equals the number of addProvider calls and the second the number of
    // addCollectionProvider calls: 2 and 0 here, and 43 and 2 for setE. Keep the pair in step when
    // an entry is added or removed.
    ProviderSetBuilder setA =
        ProviderSet.builder(
            2,
            0);
    setA.addProvider(SharedProviders.gatewayAdapter);
    setA.addProvider(DefaultProviders.gatewayListener);
    ProviderSet gatewaySet = setA.build();
    // gatewayProvider and spamProvider are locals, so they are reachable only through setB. From
    // there they reach adaptersHolder and then topicsProvider.
    SingletonProvider gatewayProvider =
        SingletonProvider.of(
            new TripleFactory(
                this.rendererProvider,
                gatewaySet,
                m.adapterRegistry,
                13));
    SingletonProvider spamProvider = SingletonProvider.of(new UnaryFactory(gatewayProvider, 19));
    SingleFactory cacheFactory = new SingleFactory(this.pageProvider, 0);
    this.gmsProvider = SingletonProvider.of(DefaultProviders.installReferrer);
    // consentFlow starts a chain. consentSettingsFactory adds m.consentSettings, consentProvider
    // adds gmsProvider, and rendererMap wraps the result with int 20 before joining setB.
    // consentFlow is kept as a field because okHttpFactory reads it again.
    this.consentFlow = new PairedFactory(new SimpleFactory(m.contextSource, 10), m.consentSource, 28);
    DualFactory consentSettingsFactory = new DualFactory(this.consentFlow, m.consentSettings, 0);
    DualFactory consentProvider = new DualFactory(this.gmsProvider, consentSettingsFactory, 1);
    SingletonProvider rendererMap = SingletonProvider.of(new IndexFirstFactory(20, consentProvider));
    // setB holds two single providers (spamProvider, rendererMap) and two collection providers
    // (mapProvider, cacheFactory). The built set becomes adaptersHolder, whose only consumer is
    // topicsProvider.
    ProviderSetBuilder setB =
        ProviderSet.builder(
            2,
            2);
    setB.addCollectionProvider(this.mapProvider);
    setB.addProvider(spamProvider);
    setB.addCollectionProvider(cacheFactory);
    setB.addProvider(rendererMap);
    SetBackedFactory adaptersHolder =
        new SetBackedFactory(setB.build(), 24);
    // topicsProvider pairs m.uiExecutor with adaptersHolder. It is later read by videoRenderer,
    // httpClientFactory, rtbRendererBanner, thirdPartyRendererBanner, customRenderer,
    // bannerLoader, bannerClickBinding, bannerEventDispatcher and bannerAdLoader.
    this.topicsProvider =
        SingletonProvider.of(new DualFactory(m.uiExecutor, adaptersHolder, 29));
    // bannerRenderer takes activityLifecycleProvider directly rather than through dispatcher.
    // userProvider, bridgeProvider, videoRenderer and many renderer and listener nodes below are
    // built on it.
    this.bannerRenderer =
        SingletonProvider.of(new PairedFactory(activityLifecycleProvider, m.contextSource, 10));
    this.userProvider = new SingleFactory(this.bannerRenderer, 4);
    this.bridgeProvider =
        SingletonProvider.of(new PairedFactory(this.bannerRenderer, this.userProvider, 24));
    this.videoRenderer =
        SingletonProvider.of(new BiFactory(this.topicsProvider, this.bannerRenderer, 21));
    // signalHandlerFactory is the only use of rendererFactoryHolder. It feeds rendererFactory,
    // nativeRenderer and recursiveRendererBanner.
    this.signalHandlerFactory = new IndexFirstFactory(2, rendererFactoryHolder);
    // From here through recordTemplateFactory, every field ends its inputs with an executor before
    // the int. The first group up to cookieManager uses m.uiExecutor; from versionProvider on,
    // they use MainComponent.backgroundExecutor(m). lifecycleFactory, viewFactory and
    // dialogFactory take the executor alone. Every one of these fields is added to setE.
    this.rendererFactory =
        new PairedFactory(
            new wiring.FourInputFactory(
                m.signalHandler, m.contextSource, this.dispatcher, this.signalHandlerFactory, 18),
            m.uiExecutor,
            5);
    // LifecycleFactory over dispatcher is built four times here, with ints 4 here, 3 for
    // networkProvider, 5 for retryTask and 0 for rendererSwitcherSource.
    this.interstitialRenderer =
        new PairedFactory(new LifecycleFactory(this.dispatcher, 4), m.uiExecutor, 6);
    // setC holds only DefaultProviders.errorHandler. The built errorHandlers object is shared by
    // nativeRenderer, rendererKeys and errorLogger.
    ProviderSetBuilder setC =
        ProviderSet.builder(
            1,
            0);
    setC.addProvider(DefaultProviders.errorHandler);
    ProviderSet errorHandlers = setC.build();
    this.nativeRenderer =
        new PairedFactory(
            new TripleFactory(
                this.signalHandlerFactory,
                this.bannerRenderer,
                errorHandlers,
                20),
            m.uiExecutor,
            7);
    this.loggerProvider = new DualFactory(
        new wiring.FourInputFactory(
            m.signalCollector, this.dispatcher, m.contextSource, m.mediationConfig, 19),
        m.uiExecutor,
        6);
    // rendererKeys is consumed only by mediaPlayer, which pairs it with m.uiExecutor.
    DualFactory rendererKeys =
        new DualFactory(m.contextSource, errorHandlers, 27);
    this.mediaPlayer =
        new DualFactory(rendererKeys, m.uiExecutor, 21);
    this.flagReporter =
        new DualFactory(
            new TriFactory(m.appInfo, m.deviceInfo, m.networkInfo, 1),
            m.uiExecutor,
            7);
    this.cookieManager =
        new DualFactory(
            new SingleFactory(this.bannerRenderer, 15),
            m.uiExecutor,
            15);
    // versionProvider and htmlFlag have the same shape, a SimpleFactory on the application context
    // wrapped with the background executor, and differ only in their ints (18 and 14 versus 16 and
    // 11). adLoadListener, settingsWrapper, batchFactory and cryptoFactory repeat that shape.
    this.versionProvider = new DualFactory(
        new SimpleFactory(
            MainComponent.applicationContext(m),
            18),
        MainComponent.backgroundExecutor(m),
        14);
    this.htmlFlag = new DualFactory(
        new SimpleFactory(
            MainComponent.applicationContext(m),
            16),
        MainComponent.backgroundExecutor(m),
        11);
    this.bridgeCallback =
        new DualFactory(
            new TripleFactory(
                MainComponent.applicationContext(m),
                MainComponent.adConfig(m),
                m.userAgent,
                23),
            MainComponent.backgroundExecutor(m),
            24);
    this.loggerFactory =
        new BiFactory(
            m.signalCollector,
            MainComponent.backgroundExecutor(m),
            25);
    this.adLoadListener =
        new DualFactory(
            new SimpleFactory(
                MainComponent.applicationContext(m),
                23),
            MainComponent.backgroundExecutor(m),
            26);
    this.topicsHandler =
        new BiFactory(
            m.topicsClient,
            MainComponent.backgroundExecutor(m),
            24);
    new IndexOnlyFactory(25);
    this.lifecycleFactory = new SingleFactory(
        MainComponent.backgroundExecutor(m),
        14);
    this.rendererKeyWrapper =
        new DualFactory(
            new TwoInputFactory(
                MainComponent.packageInfo(m),
                MainComponent.applicationContext(m),
                7),
            MainComponent.backgroundExecutor(m),
            23);
    new IndexOnlyFactory(24);
    this.viewFactory =
        new SingleFactory(
            MainComponent.backgroundExecutor(m),
            13);
    this.eventTracker = new DualFactory(
        new SingleFactory(
            MainComponent.browserSettings(m),
            17),
        MainComponent.backgroundExecutor(m),
        20);
    this.visibilityTracker = new DualFactory(
        new SingleFactory(
            MainComponent.sharedPreferences(m),
            10),
        MainComponent.backgroundExecutor(m),
        9);
    this.settingsWrapper =
        new DualFactory(
            new SimpleFactory(
                MainComponent.applicationContext(m),
                20),
            MainComponent.backgroundExecutor(m),
            25);
    // numericProvider is the only use of unityEventAdapterHolder, which reaches it through
    // InstanceProvider.ofNullable and InstanceBoundFactory.
    this.numericProvider =
        new DualFactory(
            new InstanceBoundFactory(
                InstanceProvider.ofNullable(unityEventAdapterHolder),
                3),
            MainComponent.backgroundExecutor(m),
            12);
    this.recordTemplateFactory =
        new DualFactory(
            new TripleFactory(
                m.adSessionTracker,
                this.dispatcher,
                DefaultProviders.errorHandler,
                19),
            MainComponent.backgroundExecutor(m),
            13);
    new IndexOnlyFactory(23);
    this.dialogFactory =
        new SingleFactory(MainComponent.backgroundExecutor(m), 12);
    // nextKey is reachable only through keyNavigator. keyNavigator and the locals after it up to
    // cryptoFactory follow the executor-wrapped pattern but are not kept as fields, so setE is
    // their only path into the graph.
    SingleFactory nextKey =
        new SingleFactory(MainComponent.inspectorSettings(m), 16);
    DualFactory keyNavigator = new DualFactory(
        nextKey,
        MainComponent.backgroundExecutor(m),
        19);
    // retryTask is the LifecycleFactory over dispatcher with int 5.
    DualFactory retryTask = new DualFactory(
        new LifecycleFactory(this.dispatcher, 5),
        MainComponent.backgroundExecutor(m),
        17);
    DualFactory cookieStore =
        new DualFactory(
            new BinaryFactory(this.dispatcher, m.cookieJar),
            MainComponent.backgroundExecutor(m),
            5);
    DualFactory appProvider = new DualFactory(
        new TripleFactory(
            MainComponent.applicationContext(m),
            this.dispatcher,
            MainComponent.adConfig(m),
            22),
        MainComponent.backgroundExecutor(m),
        22);
    DualFactory httpClient =
        new DualFactory(
            new SingleInputFactory(
                MainComponent.adConfig(m),
                1),
            MainComponent.backgroundExecutor(m),
            10);
    DualFactory batchFactory = new DualFactory(
        new SimpleFactory(
            MainComponent.applicationContext(m),
            19),
        MainComponent.backgroundExecutor(m),
        16);
    DualFactory componentRegistry =
        new DualFactory(
            new TwoInputFactory(
                MainComponent.applicationContext(m),
                m.webViewFactory,
                6),
            MainComponent.backgroundExecutor(m),
            18);
    DualFactory cryptoFactory =
        new DualFactory(
            new SimpleFactory(
                MainComponent.applicationContext(m),
                15),
            MainComponent.backgroundExecutor(m),
            8);
    // scheduledSource is consumed only by databaseProvider, which also takes
    // MainComponent.scheduledExecutor(m) directly. The scheduled executor therefore reaches
    // databaseProvider twice.
    SingletonProvider scheduledSource =
        SingletonProvider.of(
            new TripleFactory(
                MainComponent.scheduledExecutor(m),
                MainComponent.versionInfo(m),
                this.dispatcher,
                5));
    // databaseProvider backs tokenManager and bridgeFactory, and also every MonoFactory database
    // listener, with ints 26, 25, 22, 21, 23 and 24.
    this.databaseProvider =
        SingletonProvider.of(
            new BiFactory(
                MainComponent.scheduledExecutor(m),
                scheduledSource,
                7));
    // tokenManager is read by bridgeFactory and adLoaderProvider.
    this.tokenManager = new ProviderWrapperFactory(this.databaseProvider, 19);
    // bridgeFactory takes nine inputs and, unlike most factories here, no trailing int. It joins
    // setE and nothing else.
    NineInputFactory bridgeFactory =
        new NineInputFactory(
            MainComponent.applicationContext(m),
            this.tokenManager,
            MainComponent.adRequestCounter(m),
            this.databaseProvider,
            this.sdkConfigProvider,
            this.dispatcher,
            this.rendererProvider,
            MainComponent.webViewCache(m),
            m.inspectorConfig);
    BinaryFactory taskQueue =
        new BinaryFactory(
            MainComponent.scheduledExecutor(m),
            this.dispatcher,
            1);
    // errorLogger reuses errorHandlers. tagFactory wraps connectivityMonitor, which is a separate
    // ActivityLifecycleModuleFactory over the same holder, with int 0 instead of dispatcher's 3.
    IndexedFactory errorLogger = new IndexedFactory(errorHandlers, 1);
    ActivityLifecycleModuleFactory connectivityMonitor =
        new ActivityLifecycleModuleFactory(activityLifecycleProvider, 0);
    IndexFirstFactory tagFactory =
        new IndexFirstFactory(21, connectivityMonitor);
    // analyticsService, storageProvider01 and apiClientFactory are setE-only locals.
    // storageProvider01 is the second consumer of sessionProvider.
    wiring.FourInputFactory analyticsService =
        new wiring.FourInputFactory(
            this.userProvider,
            this.bridgeProvider,
            MainComponent.applicationContext(m),
            this.rendererProvider,
            20);
    InstanceBoundFactory storageProvider01 =
        new InstanceBoundFactory(
            this.sessionProvider,
            4);
    TripleFactory apiClientFactory =
        new TripleFactory(
            this.dispatcher,
            MainComponent.adConfig(m),
            MainComponent.versionInfo(m),
            18);
    // permissionSource's only consumer is permissionProvider, which adds the background executor.
    SingletonProvider permissionSource =
        SingletonProvider.of(
            new TwoInputFactory(
                MainComponent.adSizeConfig(m), MainComponent.applicationContext(m), 2));
    BiFactory permissionProvider =
        new BiFactory(
            permissionSource,
            MainComponent.backgroundExecutor(m),
            23);
    // cookieProvider is kept as a field because it is read twice: by gestureHandler and later by
    // rtbConfig.
    this.cookieProvider =
        SingletonProvider.of(new SingleFactory(MainComponent.adUnitSettings(m), 8));
    // gestureHandler, bannerEventHandler and consentHandler are built without a trailing int,
    // unlike most factories in setE.
    EightInputFactory gestureHandler =
        new EightInputFactory(
            MainComponent.backgroundExecutor(m),
            DefaultProviders.errorHandler,
            m.gestureDetector,
            this.bannerRenderer,
            this.dispatcher,
            this.cookieProvider,
            MainComponent.adUnitSettings(m),
            m.impressionTracker);
    BiFactory systemInfoHandler =
        new BiFactory(this.systemInfoProvider, this.networkProvider, 26);
    FiveInputFactory bannerEventHandler =
        new FiveInputFactory(
            MainComponent.backgroundExecutor(m),
            DefaultProviders.errorHandler,
            this.bannerRenderer,
            this.dispatcher,
            MainComponent.measurementInstance(m));
    ThreeArgFactory preferencesHandler =
        new ThreeArgFactory(
            MainComponent.applicationContext(m),
            MainComponent.sharedPreferences(m),
            MainComponent.backgroundExecutor(m),
            1);
    SimpleFactory contextHandler = new SimpleFactory(MainComponent.applicationContext(m), 14);
    // topicsContextFactory is one instance with two users. consentHandler takes it as an input,
    // and topicsApiHandler wraps it under "invokeGetTopicsApiWithRecordObservation".
    SimpleFactory topicsContextFactory = new SimpleFactory(MainComponent.applicationContext(m), 13);
    SixInputFactory consentHandler =
        new SixInputFactory(
            MainComponent.consentStore(m),
            MainComponent.applicationContext(m),
            MainComponent.backgroundExecutor(m),
            topicsContextFactory,
            this.dispatcher,
            MainComponent.adConfig(m));
    // setE collects 43 single providers and two collection providers (dialogFactory and
    // batchFactory). The built handlerSet is consumed only by handlerRegistry, which reaches
    // bannerAdLoader through httpClientFactory.
    ProviderSetBuilder setE =
        ProviderSet.builder(
            43,
            2);
    setE.addProvider(this.rendererFactory);
    setE.addProvider(this.interstitialRenderer);
    setE.addProvider(this.nativeRenderer);
    setE.addProvider(this.loggerProvider);
    setE.addProvider(this.mediaPlayer);
    setE.addProvider(this.flagReporter);
    setE.addProvider(this.cookieManager);
    setE.addProvider(this.versionProvider);
    setE.addProvider(this.htmlFlag);
    setE.addProvider(this.bridgeCallback);
    setE.addProvider(this.loggerFactory);
    setE.addProvider(this.adLoadListener);
    setE.addProvider(this.topicsHandler);
    setE.addProvider(this.lifecycleFactory);
    setE.addProvider(this.rendererKeyWrapper);
    setE.addProvider(this.viewFactory);
    setE.addProvider(this.eventTracker);
    setE.addProvider(this.visibilityTracker);
    setE.addProvider(this.settingsWrapper);
    setE.addProvider(this.numericProvider);
    setE.addProvider(this.recordTemplateFactory);
    setE.addCollectionProvider(this.dialogFactory);
    setE.addProvider(keyNavigator);
    setE.addProvider(retryTask);
    setE.addProvider(cookieStore);
    setE.addProvider(appProvider);
    setE.addProvider(httpClient);
    setE.addCollectionProvider(batchFactory);
    setE.addProvider(componentRegistry);
    setE.addProvider(cryptoFactory);
    setE.addProvider(bridgeFactory);
    setE.addProvider(taskQueue);
    setE.addProvider(errorLogger);
    setE.addProvider(tagFactory);
    setE.addProvider(analyticsService);
    setE.addProvider(storageProvider01);
    setE.addProvider(apiClientFactory);
    setE.addProvider(permissionProvider);
    // this.module.defaultHandlers is the only entry in setE that is owned by the parent rather
    // than built in this constructor.
    setE.addProvider(this.module.defaultHandlers);
    setE.addProvider(gestureHandler);
    setE.addProvider(systemInfoHandler);
    setE.addProvider(bannerEventHandler);
    setE.addProvider(preferencesHandler);
    setE.addProvider(contextHandler);
    setE.addProvider(consentHandler);
    ProviderSet handlerSet = setE.build();
    // environmentProvider wraps MainComponent.sdkEnvironment(m) with int 2. It is read by
    // handlerRegistry, okHttpClientProvider, rendererConfigProvider, bannerLoader, networkAdapter
    // and bannerEventDispatcher.
    this.environmentProvider =
        SingletonProvider.of(new IndexedFactory(MainComponent.sdkEnvironment(m), 2));
    wiring.FourInputFactory handlerRegistry =
        new wiring.FourInputFactory(
            MainComponent.applicationContext(m),
            handlerSet,
            this.environmentProvider,
            MainComponent.timeoutProvider(m),
            21);
    // adapterProvider feeds adapterListener here and loadAdapterListener at the end, both built as
    // MonoFactory, with ints 28 and 27.
    this.adapterProvider =
        SingletonProvider.of(
            new wiring.FourInputFactory(
                MainComponent.scheduledExecutor(m),
                MainComponent.webViewCache(m),
                this.dispatcher,
                this.networkProvider,
                4));
    SingletonProvider adapterListener =
        SingletonProvider.of(new MonoFactory(this.adapterProvider, 28));
    // listSetB holds adapterListener as its only collection provider. loggerInterceptors wraps it
    // and becomes the last of httpClientFactory's eleven inputs.
    ProviderSetBuilder listSetB =
        ProviderSet.builder(
            0,
            1);
    listSetB.addCollectionProvider(adapterListener);
    SingletonProvider loggerInterceptors =
        SingletonProvider.of(
            new SetBackedFactory(listSetB.build(), 15));
    this.httpClientFactory =
        new wiring.CompositeFactory(
            this.topicsProvider,
            MainComponent.adConfig(m),
            this.userProvider,
            this.clock,
            this.bridgeProvider,
            this.videoRenderer,
            MainComponent.consentStore(m),
            this.systemInfoProvider,
            handlerRegistry,
            this.dispatcher,
            loggerInterceptors);
    // okHttpFactory links httpClientFactory to the settings side. It feeds oauthProvider, which
    // feeds both signerFactory in setF and loadAuthListener, and setF becomes authProvider.
    FiveInputFactory okHttpFactory = new FiveInputFactory(
        MainComponent.applicationContext(m),
        this.httpClientFactory,
        this.gmsProvider,
        this.consentFlow,
        MainComponent.consentStore(m),
        8);
    this.oauthProvider =
        SingletonProvider.of(new PairedFactory(okHttpFactory, MainComponent.consentStore(m), 29));
    SingletonProvider signerFactory =
        SingletonProvider.of(new SingleFactory(this.oauthProvider, 6));
    // setF combines config, cache, page, context and settings nodes from the top of the
    // constructor with signerFactory. authProvider pairs the built set with contextProvider and is
    // read by firstPartyDelayBannerRenderer and bannerLoader.
    ProviderSetBuilder setF =
        ProviderSet.builder(
            5,
            2);
    setF.addProvider(this.configSource);
    setF.addProvider(this.cacheProvider);
    setF.addProvider(this.configCacheProvider);
    setF.addCollectionProvider(this.pageFactory);
    setF.addCollectionProvider(this.appContextHolder);
    setF.addProvider(this.settingsFactory);
    setF.addProvider(signerFactory);
    this.authProvider =
        SingletonProvider.of(new PairedFactory(contextProvider, setF.build(), 12));
    // okHttpClientProvider is a plain SevenInputFactory, not wrapped in SingletonProvider. It is
    // the first input of bannerAdLoader.
    this.okHttpClientProvider =
        new SevenInputFactory(
            MainComponent.measurementInstance(m),
            MainComponent.applicationContext(m),
            MainComponent.adConfig(m),
            this.dispatcher,
            DefaultProviders.errorHandler,
            this.environmentProvider,
            this.rendererProvider);
    // 按名称注册的 admin 消息处理器。
    IndexFirstFactory appMeasurementNpaHandler =
        new IndexFirstFactory(1, m.appMeasurementNpaSetting);
    MonoFactory inspectorServerDataHandler =
        new MonoFactory(MainComponent.inspectorSettings(m), 8);
    // The argument to ProviderMap.builder equals the number of put calls in each map here: 2 for
    // paramsA, 9 for paramsB and 7 for rendererEntries.
    ProviderMapBuilder paramsA =
        ProviderMap.builder(2);
    paramsA.put("setAppMeasurementNPA", appMeasurementNpaHandler);
    paramsA.put("setInspectorServerData", inspectorServerDataHandler);
    ProviderMap npaHandlers = paramsA.build();
    MonoFactory cookieHandler =
        new MonoFactory(this.bannerRenderer, 10);
    MonoFactory renderInBrowserHandler =
        new MonoFactory(
            MainComponent.browserSettings(m),
            9);
    // contentUrlOptedOutHandler and contentVerticalOptedOutHandler are both OptOutSettingFactory
    // over the consent store, told apart by ints 0 and 1. Only the first is wrapped in
    // SingletonProvider.
    SingletonProvider contentUrlOptedOutHandler =
        SingletonProvider.of(
            new OptOutSettingFactory(
                MainComponent.consentStore(m),
                0));
    OptOutSettingFactory contentVerticalOptedOutHandler =
        new OptOutSettingFactory(
            MainComponent.consentStore(m),
            1);
    SimpleFactory consentConfigHandler =
        new SimpleFactory(
            MainComponent.applicationContext(m),
            5);
    // inspectorSettings backs three MonoFactory handlers, with ints 8, 7 and 11, and also nextKey
    // (SingleFactory, int 16) in setE.
    MonoFactory inspectorGestureHandler =
        new MonoFactory(
            MainComponent.inspectorSettings(m),
            7);
    MonoFactory testModeHandler =
        new MonoFactory(
            MainComponent.inspectorSettings(m),
            11);
    // privacyApiConsentHandler is the only map entry that comes from ProviderAdapters.adapt rather
    // than a factory constructed here.
    AdaptedProvider privacyApiConsentHandler = ProviderAdapters.adapt(DefaultProviders.privacyApiConsent);
    IndexFirstFactory topicsApiHandler = new IndexFirstFactory(0, topicsContextFactory);
    ProviderMapBuilder paramsB =
        ProviderMap.builder(9);
    paramsB.put("setCookie", cookieHandler);
    paramsB.put("setRenderInBrowser", renderInBrowserHandler);
    paramsB.put("contentUrlOptedOutSetting", contentUrlOptedOutHandler);
    paramsB.put("contentVerticalOptedOutSetting", contentVerticalOptedOutHandler);
    paramsB.put("setAppMeasurementConsentConfig", consentConfigHandler);
    paramsB.put("setInspectorGesture", inspectorGestureHandler);
    paramsB.put("setTestMode", testModeHandler);
    paramsB.put("setPrivacyPreservingApiConsent", privacyApiConsentHandler);
    paramsB.put("invokeGetTopicsApiWithRecordObservation", topicsApiHandler);
    ProviderMap settingHandlers = paramsB.build();
    // providerFactory pairs the two name-keyed handler maps, npaHandlers first. It is the fourth
    // input of bannerAdLoader.
    this.providerFactory = new PairedFactory(npaHandlers, settingHandlers, 2);
    SingletonProvider requestSettings = m.adRequestSettings;
    SingletonProvider timeouts = MainComponent.timeoutProvider(m);
    // requestSettingsFactory combines the parent's request settings, request helper and timeouts.
    // It is consumed only by topicsSource.
    TriFactory requestSettingsFactory =
        new TriFactory(requestSettings, m.adRequestHelper, timeouts, 0);
    // Like bannerRenderer, activityProvider takes activityLifecycleProvider directly. It is read
    // by topicsSource, recursiveRendererBanner, bannerLoader and bannerAdLoader.
    this.activityProvider =
        SingletonProvider.of(new PairedFactory(activityLifecycleProvider, this.networkProvider, 9));
    // topicsSource is a local, yet it is widely shared: adLoaderProvider, recursiveRendererBanner,
    // bannerLoadCallback and bannerLoader all take it. It is the only use of
    // topicsProviderProvider.
    SingletonProvider topicsSource =
        SingletonProvider.of(
            new FiveInputFactory(
                topicsProviderProvider,
                MainComponent.scheduledExecutor(m),
                requestSettingsFactory,
                this.activityProvider,
                MainComponent.requestTimeout(m),
                11));
    // activityLifecycleProvider has five ActivityLifecycleModuleFactory wrappers, each with its
    // own int: 2 here, 0 for connectivityMonitor, 3 for dispatcher, 4 for activityWindowFactory
    // and 1 for impressionActivityListener.
    ActivityLifecycleModuleFactory activityStateFactory =
        new ActivityLifecycleModuleFactory(activityLifecycleProvider, 2);
    SingletonProvider requestIds = SingletonProvider.of(SharedProviders.requestIdGenerator);
    // adLoaderProvider's ten inputs include tokenManager and bannerRenderer, and it is read by
    // bannerLoadCallback and bannerLoader.
    this.adLoaderProvider =
        SingletonProvider.of(
            new NineInputFactory(
                topicsSource,
                MainComponent.adConfig(m),
                this.tokenManager,
                MainComponent.adRequestCounter(m),
                this.bannerRenderer,
                activityStateFactory,
                requestIds,
                MainComponent.scheduledExecutor(m),
                MainComponent.adSizeConfig(m),
                5));
    // selfInstance hands this component, through selfRef, to selfBoundFactory, firstPartyRenderer,
    // firstPartyDelayBannerRenderer, selfViewFactory and customRenderer.
    InstanceProvider selfInstance = InstanceProvider.of(this.selfRef);
    TwoArgFactory selfBoundFactory = new TwoArgFactory(this.bannerRenderer, selfInstance, 4);
    BiFactory rtbConfig =
        new BiFactory(this.cookieProvider, MainComponent.adUnitSettings(m), 22);
    wiring.FourInputFactory rtbRendererBanner =
        new wiring.FourInputFactory(
            this.topicsProvider,
            MainComponent.adSizeProvider(m),
            selfBoundFactory,
            rtbConfig,
            2);
    // rendererConfigProvider is read only by bannerViewLoader.
    this.rendererConfigProvider =
        SingletonProvider.of(
            new ThreeArgFactory(
                MainComponent.applicationContext(m),
                MainComponent.backgroundExecutor(m),
                this.environmentProvider,
                0));
    // bannerRendererFactoryHolder is wrapped three times: int 2 here, 1 for bannerRendererSource
    // and 0 for bannerRendererListener.
    this.bannerRendererFactory = new BannerRendererModuleFactory(bannerRendererFactoryHolder, 2);
    SingletonProvider adSizeConfig = MainComponent.adSizeConfig(m);
    AdConfigSource adConfig = MainComponent.adConfig(m);
    MainComponent.rendererSettings(m);
    SingletonProvider rendererDelay = MainComponent.rendererDelay(m);
    SingletonProvider renderTimeout = MainComponent.renderTimeout(m);
    SingletonProvider bannerViewLoader =
        SingletonProvider.of(
            new EightInputFactory(
                this.bannerRenderer,
                adSizeConfig,
                this.rendererConfigProvider,
                adConfig,
                this.requestFactoryProvider,
                this.bannerRendererFactory,
                rendererDelay,
                renderTimeout));
    SingletonProvider bannerViewHolder =
        SingletonProvider.of(
            new TripleFactory(this.bannerRenderer, MainComponent.adConfig(m), this.dispatcher, 6));
    // firstPartyRenderer is one instance in two map entries. firstPartyDelayBannerRenderer wraps
    // it, and firstPartyRendererBanner takes both of them.
    SixInputFactory firstPartyRenderer =
        new SixInputFactory(
            selfInstance,
            this.bannerRenderer,
            MainComponent.adFrameProvider(m),
            bannerViewLoader,
            this.dispatcher,
            bannerViewHolder);
    FiveInputFactory firstPartyDelayBannerRenderer =
        new FiveInputFactory(
            selfInstance,
            firstPartyRenderer,
            this.authProvider,
            MainComponent.backgroundExecutor(m),
            this.rendererProvider);
    // Three renderers are registered under their own name and also nested inside another entry:
    // firstPartyDelayBannerRenderer, recursiveRendererBanner and thirdPartyRendererBanner. A
    // change to any of them therefore affects two keys of rendererByName.
    TripleFactory firstPartyRendererBanner =
        new TripleFactory(this.dispatcher, firstPartyDelayBannerRenderer, firstPartyRenderer, 2);
    LifecycleFactory rendererSwitcherSource = new LifecycleFactory(this.dispatcher, 0);
    ActivityLifecycleModuleFactory activityWindowFactory =
        new ActivityLifecycleModuleFactory(activityLifecycleProvider, 4);
    AdapterSignalModuleFactory adapterSignals =
        new AdapterSignalModuleFactory(adapterSignalFactoryHolder, 1);
    ContextModuleFactory rendererContextFactory = new ContextModuleFactory(contextProvider, 14);
    ThreadPoolModuleFactory rendererThreadPool = new ThreadPoolModuleFactory(threadPoolFactory, 1);
    SingletonProvider bannerRendererSource =
        SingletonProvider.of(new BannerRendererModuleFactory(bannerRendererFactoryHolder, 1));
    // recursiveRendererBanner takes one wrapper each over the activity lifecycle, adapter signal,
    // context and thread pool holders, plus two over bannerRendererFactoryHolder (ints 2 and 1).
    // It also takes signalHandlerFactory, topicsSource and activityProvider.
    RecursiveRendererBannerFactory recursiveRendererBanner =
        new RecursiveRendererBannerFactory(
            MainComponent.measurementInstance(m),
            activityWindowFactory,
            adapterSignals,
            rendererContextFactory,
            rendererThreadPool,
            this.bannerRendererFactory,
            this.signalHandlerFactory,
            bannerRendererSource,
            topicsSource,
            this.activityProvider);
    // selfViewFactory is read only by thirdPartyRendererBanner.
    ThreeInputFactory selfViewFactory =
        new ThreeInputFactory(
            this.bannerRenderer, selfInstance, MainComponent.adFrameProvider(m), 0);
    wiring.FourInputFactory thirdPartyRendererBanner =
        new wiring.FourInputFactory(
            this.topicsProvider,
            MainComponent.adSizeProvider(m),
            m.thirdPartyRendererSettings,
            selfViewFactory,
            16);
    TripleFactory recursiveRendererSwitcher =
        new TripleFactory(
            rendererSwitcherSource, recursiveRendererBanner, thirdPartyRendererBanner, 3);
    // customAdapterSignals is a second wrapper over adapterSignalFactoryHolder, with int 0. It is
    // separate from adapterSignals (int 1), which recursiveRendererBanner uses.
    AdapterSignalModuleFactory customAdapterSignals =
        new AdapterSignalModuleFactory(adapterSignalFactoryHolder, 0);
    FiveInputFactory customRenderer =
        new FiveInputFactory(
            this.bannerRenderer,
            selfInstance,
            this.topicsProvider,
            MainComponent.adSizeProvider(m),
            customAdapterSignals);
    // 按名称注册的横幅渲染器。
    ProviderMapBuilder rendererEntries = ProviderMap.builder(7);
    rendererEntries.put("RtbRendererBanner", rtbRendererBanner);
    rendererEntries.put("FirstPartyRendererBanner", firstPartyRendererBanner);
    rendererEntries.put("RecursiveRendererSwitcher", recursiveRendererSwitcher);
    rendererEntries.put("ThirdPartyRendererBanner", thirdPartyRendererBanner);
    rendererEntries.put("FirstPartyDelayBannerRenderer", firstPartyDelayBannerRenderer);
    rendererEntries.put("CustomRenderer", customRenderer);
    rendererEntries.put("RecursiveRendererBanner", recursiveRendererBanner);
    ProviderMap rendererByName = rendererEntries.build();
    // bannerRendererMap wraps the seven-name map and is read by bannerLoadCallback and
    // bannerLoader.
    this.bannerRendererMap = SingletonProvider.of(new IndexFirstFactory(7, rendererByName));
    QuadFactory bannerLoadCallback =
        new QuadFactory(
            MainComponent.backgroundExecutor(m),
            this.bannerRendererMap,
            topicsSource,
            this.adLoaderProvider,
            2);
    // bannerLoader repeats four inputs that bannerLoadCallback already holds (background executor,
    // bannerRendererMap, topicsSource and adLoaderProvider). It takes the callback itself as its
    // eleventh input and is the fifth input of bannerAdLoader.
    TwelveInputFactory bannerLoader =
        new TwelveInputFactory(
            MainComponent.applicationContext(m),
            this.topicsProvider,
            topicsSource,
            this.authProvider,
            this.adLoaderProvider,
            MainComponent.requestTimeout(m),
            this.bannerRendererMap,
            MainComponent.backgroundExecutor(m),
            this.activityProvider,
            this.environmentProvider,
            bannerLoadCallback,
            this.rendererProvider);
    MonoFactory databaseListener = new MonoFactory(this.databaseProvider, 26);
    SingletonProvider storageListener =
        SingletonProvider.of(new UnaryFactory(this.storageProvider, 12));
    // listSetD's two listeners become registryProvider, the sixth input of bannerAdLoader.
    ProviderSetBuilder listSetD =
        ProviderSet.builder(
            2,
            0);
    listSetD.addProvider(databaseListener);
    listSetD.addProvider(storageListener);
    SingletonProvider registryProvider =
        SingletonProvider.of(
            new SetBackedFactory(listSetD.build(), 14));
    // emptyInstance wraps null and fills the seventh input slot of bannerAdLoader.
    InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
    SimpleFactory networkContextFactory =
        new SimpleFactory(MainComponent.applicationContext(m), 9);
    // topicsApiFactory is one instance shared by networkRequester and topicsBinding. In the same
    // way, networkRequester is shared by networkRequestHandler and networkBinding.
    IndexFirstFactory topicsApiFactory = new IndexFirstFactory(19, m.topicsApi);
    FiveInputFactory networkRequester =
        new FiveInputFactory(
            MainComponent.applicationContext(m),
            m.networkRequestClient,
            topicsApiFactory,
            m.networkCache,
            MainComponent.sdkEnvironment(m),
            7);
    FiveInputFactory networkRequestHandler =
        new FiveInputFactory(
            networkContextFactory,
            networkRequester,
            MainComponent.sdkEnvironment(m),
            MainComponent.applicationContext(m),
            MainComponent.adConfig(m),
            6);
    SingleFactory bannerStateFactory = new SingleFactory(this.bannerRenderer, 5);
    PairedFactory networkBinding = new PairedFactory(bannerStateFactory, networkRequester, 23);
    SixInputFactory networkAdapter =
        new SixInputFactory(
            MainComponent.applicationContext(m),
            this.dispatcher,
            networkBinding,
            MainComponent.backgroundExecutor(m),
            this.gmsProvider,
            this.environmentProvider);
    // networkEntries holds a single "Network" entry. It goes into LazyProviderMap straight from a
    // LinkedHashMap rather than through a ProviderMap builder.
    LinkedHashMap networkEntries = CollectionUtils.newLinkedHashMap(1);
    networkEntries.put("Network", networkAdapter);
    LazyProviderMap networkAdapters = new LazyProviderMap(networkEntries);
    MonoFactory databaseEventListener = new MonoFactory(this.databaseProvider, 25);
    SingletonProvider storageEventListener =
        SingletonProvider.of(new UnaryFactory(this.storageProvider, 14));
    // adapterEvents has no trailing int and reaches setG only through adapterEventListener.
    SingletonProvider adapterEvents =
        SingletonProvider.of(
            new SixInputFactory(
                MainComponent.applicationContext(m),
                this.dispatcher,
                MainComponent.adConfig(m),
                MainComponent.consentStore(m),
                MainComponent.networkUrlSettings(m),
                MainComponent.sdkEnvironment(m)));
    SingletonProvider adapterEventListener =
        SingletonProvider.of(new ProviderWrapperFactory(adapterEvents, 16));
    SingletonProvider adUnitListener =
        SingletonProvider.of(new ProviderWrapperFactory(m.adUnitConfig, 14));
    SingletonProvider requestListener =
        SingletonProvider.of(new UnaryFactory(this.adRequestProvider, 15));
    UnaryFactory pageListener = new UnaryFactory(this.pageProvider, 26);
    ContextModuleFactory contextListener = new ContextModuleFactory(contextProvider, 11);
    SingleFactory settingsEventListener = new SingleFactory(this.settingsProvider, 2);
    TwoInputFactory packageSource =
        new TwoInputFactory(
            MainComponent.applicationContext(m), MainComponent.packageInfo(m), 3);
    SingletonProvider packageListener =
        SingletonProvider.of(new IndexFirstFactory(17, packageSource));
    SingletonProvider bannerRendererListener =
        SingletonProvider.of(new BannerRendererModuleFactory(bannerRendererFactoryHolder, 0));
    // setG gathers eight single and two collection listeners built on the database, storage,
    // adapter events, ad unit, request, page, context, settings, package and banner renderer
    // nodes. The resulting adListeners is read by both networkAdapterBinding and
    // bannerEventDispatcher.
    ProviderSetBuilder setG =
        ProviderSet.builder(
            8,
            2);
    setG.addProvider(databaseEventListener);
    setG.addProvider(storageEventListener);
    setG.addProvider(adapterEventListener);
    setG.addProvider(adUnitListener);
    setG.addProvider(requestListener);
    setG.addCollectionProvider(pageListener);
    setG.addCollectionProvider(contextListener);
    setG.addProvider(settingsEventListener);
    setG.addProvider(packageListener);
    setG.addProvider(bannerRendererListener);
    SetBackedFactory adListeners = new SetBackedFactory(setG.build(), 10);
    // networkAdapterBinding pairs the one-entry lazy network map with adListeners. It is the tenth
    // input of bannerAdLoader.
    PairedFactory networkAdapterBinding = new PairedFactory(networkAdapters, adListeners, 25);
    // clickSource and networkContextHandler take the same two inputs and differ only by ints 5 and
    // 4.
    TwoInputFactory clickSource =
        new TwoInputFactory(
            MainComponent.applicationContext(m), MainComponent.backgroundExecutor(m), 5);
    IndexFirstFactory clickFactory = new IndexFirstFactory(18, clickSource);
    PairedFactory bannerClickBinding = new PairedFactory(clickFactory, this.topicsProvider, 27);
    TwoInputFactory networkContextHandler =
        new TwoInputFactory(
            MainComponent.applicationContext(m), MainComponent.backgroundExecutor(m), 4);
    wiring.FourInputFactory topicsBinding =
        new wiring.FourInputFactory(
            MainComponent.applicationContext(m),
            m.networkClient,
            m.networkConfig,
            topicsApiFactory,
            11);
    PairedFactory networkTopicsBinding =
        new PairedFactory(networkContextHandler, topicsBinding, 26);
    EightInputFactory bannerEventDispatcher =
        new EightInputFactory(
            adListeners,
            networkTopicsBinding,
            this.topicsProvider,
            this.dispatcher,
            MainComponent.adConfig(m),
            MainComponent.sdkEnvironment(m),
            this.environmentProvider,
            MainComponent.applicationContext(m));
    // bannerAdLoader takes thirteen inputs and no trailing int. Each dependency's position in the
    // argument list decides the slot it fills, so the order must match the constructor being
    // called.
    this.bannerAdLoader =
        SingletonProvider.of(
            new ThirteenInputFactory(
                this.okHttpClientProvider,
                this.dispatcher,
                this.topicsProvider,
                this.providerFactory,
                bannerLoader,
                registryProvider,
                emptyInstance,
                networkRequestHandler,
                this.httpClientFactory,
                networkAdapterBinding,
                this.activityProvider,
                bannerClickBinding,
                bannerEventDispatcher));
    // From here on, the constructor only builds per-event listener factories, and none of them
    // feeds bannerAdLoader. Only failurePageListener, failureContextListener and
    // stateContextListener are read again, to build failureListeners and stateListeners.
    this.clickPageListener = new UnaryFactory(this.pageProvider, 24);
    // ConstantFactory is built either with one int or with false and an int. clickDefaultListener,
    // defaultStateListener, shownListener and dismissListener use the one-argument form;
    // appEventListener, videoEventListener and rewardDefaultListener pass false.
    this.clickDefaultListener = new ConstantFactory(18);
    this.clickDatabaseListener = new MonoFactory(this.databaseProvider, 22);
    this.impressionPageListener = new UnaryFactory(this.pageProvider, 22);
    this.impressionContextListener = new ContextModuleFactory(contextProvider, 5);
    this.impressionActivityListener = new ActivityLifecycleModuleFactory(activityLifecycleProvider, 1);
    this.openDatabaseListener = new MonoFactory(this.databaseProvider, 21);
    // In the open and close groups, only the storage listener is wrapped in SingletonProvider. In
    // the load group, every listener except loadContextListener is.
    this.openStorageListener = SingletonProvider.of(new UnaryFactory(this.storageProvider, 9));
    this.openPageListener = new UnaryFactory(this.pageProvider, 28);
    this.openContextListener = new ContextModuleFactory(contextProvider, 1);
    this.closeDatabaseListener = new MonoFactory(this.databaseProvider, 23);
    this.closeStorageListener = SingletonProvider.of(new UnaryFactory(this.storageProvider, 11));
    this.closePageListener = new UnaryFactory(this.pageProvider, 29);
    this.closeContextListener = new ContextModuleFactory(contextProvider, 4);
    this.leftApplicationListener = new ContextModuleFactory(contextProvider, 10);
    this.appEventListener = new ConstantFactory(false, 21);
    this.videoEventListener = new ConstantFactory(false, 23);
    this.metadataListener = new ContextModuleFactory(contextProvider, 13);
    this.loadDatabaseListener = SingletonProvider.of(new MonoFactory(this.databaseProvider, 24));
    this.loadAdapterListener = SingletonProvider.of(new MonoFactory(this.adapterProvider, 27));
    this.loadStorageListener = SingletonProvider.of(new UnaryFactory(this.storageProvider, 13));
    this.loadRequestListener = SingletonProvider.of(new UnaryFactory(this.adRequestProvider, 17));
    this.loadAuthListener = SingletonProvider.of(new SingleFactory(this.oauthProvider, 7));
    this.loadContextListener = new ContextModuleFactory(contextProvider, 9);
    // failurePageListener and failureContextListener are non-final and read just below, so their
    // assignments must stay above that read. Unlike the final fields, moving them later would
    // still compile and put nulls into failureSet.
    this.failurePageListener = new UnaryFactory(this.pageProvider, 27);
    this.failureContextListener = new ContextModuleFactory(contextProvider, 12);
    int setSizeHint = ProviderSet.sizeHint;
    // failureSet is built without ProviderSet.builder: an immutable empty list of single providers
    // and a two-element list of collection providers. That is the same split that builder
    // arguments 0 and 2 stand for elsewhere in this constructor.
    List individualProviders = Collections.emptyList();
    List collectionProviders = new ArrayList<>(2);
    collectionProviders.add(this.failurePageListener);
    collectionProviders.add(this.failureContextListener);
    ProviderSet failureSet = new ProviderSet(individualProviders, collectionProviders);
    this.failureListeners = SingletonProvider.of(new SetBackedFactory(failureSet, 13));
    this.rewardContextListener = new ContextModuleFactory(contextProvider, 0);
    this.rewardDefaultListener = new ConstantFactory(false, 24);
    this.videoContextListener = new ContextModuleFactory(contextProvider, 3);
    this.threadPoolListener = new ThreadPoolModuleFactory(threadPoolFactory, 0);
    this.pageStateListener = new UnaryFactory(this.pageProvider, 25);
    this.contextStateListener = new ContextModuleFactory(contextProvider, 6);
    this.defaultStateListener = new ConstantFactory(19);
    this.resumeListener = new ContextModuleFactory(contextProvider, 15);
    this.pauseListener = new ContextModuleFactory(contextProvider, 7);
    this.settingsListener = new SingleFactory(this.settingsProvider, 1);
    this.threadPoolStateListener = new ThreadPoolModuleFactory(threadPoolFactory, 2);
    ContextModuleFactory stateContextListener = new ContextModuleFactory(contextProvider, 8);
    // setH holds only stateContextListener (int 8) as a collection provider. stateListeners wraps
    // the built set with int 7.
    ProviderSetBuilder setH =
        ProviderSet.builder(
            0,
            1);
    setH.addCollectionProvider(stateContextListener);
    ProviderSet stateSet = setH.build();
    this.stateListeners = SingletonProvider.of(new SetBackedFactory(stateSet, 7));
    this.shownListener = new ConstantFactory(22);
    this.dismissListener = new ConstantFactory(20);
  }

  /**
   * Same object as the contextProvider argument. It is also wrapped by every ContextModuleFactory
   * node and paired directly into authProvider.
   */
  public final ContextModule context;

  /**
   * Same object as activityLifecycleProvider, which also reaches the graph through dispatcher and
   * the other wrappers, and directly through bannerRenderer and activityProvider.
   */
  public final ActivityLifecycleModule host;

  /**
   * Same object as threadPoolFactory. The graph reaches it through ThreadPoolModuleFactory with
   * ints 1, 0 and 2.
   */
  public final ThreadPoolModule threadPool;

  public final SingletonProvider sdkConfigProvider;

  public final SingleFactory configSource;

  public final IndexedFactory clock;

  public final SingletonProvider systemInfoProvider;

  public final SingletonProvider requestFactoryProvider;

  public final InstanceProvider sessionProvider;

  public final SingletonProvider storageProvider;

  public final SingletonProvider cacheProvider;

  /**
   * The ActivityLifecycleModuleFactory with int 3. Most composite factories in the constructor
   * list it among their inputs.
   */
  public final ActivityLifecycleModuleFactory dispatcher;

  public final SingletonProvider networkProvider;

  public final SingletonProvider rendererProvider;

  public final SingletonProvider adRequestProvider;

  public final SingletonProvider configCacheProvider;

  public final SingletonProvider pageProvider;

  public final UnaryFactory pageFactory;

  public final ContextModuleFactory appContextHolder;

  public final SingletonProvider settingsProvider;

  public final SingleFactory settingsFactory;

  public final SingletonProvider signalsProvider;

  public final SingletonProvider rendererRegistryProvider;

  public final SingletonProvider mapProvider;

  public final SingletonProvider gmsProvider;

  public final PairedFactory consentFlow;

  public final SingletonProvider topicsProvider;

  public final SingletonProvider bannerRenderer;

  public final SingleFactory userProvider;

  public final SingletonProvider bridgeProvider;

  public final SingletonProvider videoRenderer;

  public final IndexFirstFactory signalHandlerFactory;

  public final PairedFactory rendererFactory;

  public final PairedFactory interstitialRenderer;

  public final PairedFactory nativeRenderer;

  public final DualFactory loggerProvider;

  public final DualFactory mediaPlayer;

  public final DualFactory flagReporter;

  public final DualFactory cookieManager;

  public final DualFactory versionProvider;

  public final DualFactory htmlFlag;

  public final DualFactory bridgeCallback;

  public final BiFactory loggerFactory;

  public final DualFactory adLoadListener;

  public final BiFactory topicsHandler;

  public final SingleFactory lifecycleFactory;

  public final DualFactory rendererKeyWrapper;

  public final SingleFactory viewFactory;

  public final DualFactory eventTracker;

  public final DualFactory visibilityTracker;

  public final DualFactory settingsWrapper;

  public final DualFactory numericProvider;

  public final DualFactory recordTemplateFactory;

  public final SingleFactory dialogFactory;

  public final SingletonProvider databaseProvider;

  public final ProviderWrapperFactory tokenManager;

  public final SingletonProvider cookieProvider;

  public final SingletonProvider environmentProvider;

  public final SingletonProvider adapterProvider;

  /**
   * Read by okHttpFactory and by bannerAdLoader, this field connects handlerSet to both the auth
   * chain and the final loader.
   */
  public final wiring.CompositeFactory httpClientFactory;

  public final SingletonProvider oauthProvider;

  public final SingletonProvider authProvider;

  public final SevenInputFactory okHttpClientProvider;

  public final PairedFactory providerFactory;

  public final SingletonProvider activityProvider;

  public final SingletonProvider adLoaderProvider;

  public final SingletonProvider rendererConfigProvider;

  public final BannerRendererModuleFactory bannerRendererFactory;

  public final SingletonProvider bannerRendererMap;

  /**
   * The top of the graph; nothing in this class reads it after it is assigned.
   */
  public final SingletonProvider bannerAdLoader;

  public final UnaryFactory clickPageListener;

  public final ConstantFactory clickDefaultListener;

  public final MonoFactory clickDatabaseListener;

  public final UnaryFactory impressionPageListener;

  public final ContextModuleFactory impressionContextListener;

  public final ActivityLifecycleModuleFactory impressionActivityListener;

  /**
   * The fields from here through videoContextListener are not final, so code outside the class can
   * replace them after construction. The constructor assigns each one exactly once.
   */
  public MonoFactory openDatabaseListener;

  public SingletonProvider openStorageListener;

  public UnaryFactory openPageListener;

  public ContextModuleFactory openContextListener;

  public MonoFactory closeDatabaseListener;

  public SingletonProvider closeStorageListener;

  public UnaryFactory closePageListener;

  public ContextModuleFactory closeContextListener;

  public ContextModuleFactory leftApplicationListener;

  public ConstantFactory appEventListener;

  public ConstantFactory videoEventListener;

  public ContextModuleFactory metadataListener;

  public SingletonProvider loadDatabaseListener;

  public SingletonProvider loadAdapterListener;

  public SingletonProvider loadStorageListener;

  public SingletonProvider loadRequestListener;

  public SingletonProvider loadAuthListener;

  public ContextModuleFactory loadContextListener;

  public UnaryFactory failurePageListener;

  public ContextModuleFactory failureContextListener;

  /**
   * failureSet received the objects that failurePageListener and failureContextListener held at
   * construction. Reassigning either field later does not change the contents of failureListeners.
   */
  public SingletonProvider failureListeners;

  public ContextModuleFactory rewardContextListener;

  public ConstantFactory rewardDefaultListener;

  public ContextModuleFactory videoContextListener;

  public final ThreadPoolModuleFactory threadPoolListener;

  public final UnaryFactory pageStateListener;

  public final ContextModuleFactory contextStateListener;

  public final ConstantFactory defaultStateListener;

  public final ContextModuleFactory resumeListener;

  public final ContextModuleFactory pauseListener;

  public final SingleFactory settingsListener;

  public final ThreadPoolModuleFactory threadPoolStateListener;

  /**
   * The only member of the wrapped set is a local ContextModuleFactory with int 8, so no field
   * exposes that member.
   */
  public final SingletonProvider stateListeners;

  public final ConstantFactory shownListener;

  public final ConstantFactory dismissListener;
}
