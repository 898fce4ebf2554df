/*
 * Builds, in one constructor, a large graph of provider objects from the sources exposed by the
 * parent AppGraph, its static accessors and a few constructor arguments. Each new provider is
 * passed the earlier ones it needs. The base providers come first: clock, connection, settings,
 * data store, network, user and session. Then come the event and profile bindings gathered into a
 * 42-entry signal set, then the token group that meets in tokenRouter, and last the session
 * fields, which nothing above reads. Java rejects reading a blank final field by simple name
 * before it is assigned, so moving an assignment above its dependencies breaks compilation. After
 * construction, createSession passes the parent and this graph to each new OpenSession.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import wiring.AssemblyFactory;
import wiring.GroupFactory;

/**
 * Subgraph of {@link AppGraph} that wires the providers shared by the sessions it creates.
 */
public final class DependencyGraph {
  /**
   * Source of most inputs: the constructor reads clock, handler, network, settings, event and many
   * other sources from its fields, and createSession passes it to every OpenSession it builds.
   */
  public final AppGraph parent;
  /**
   * Caller-supplied binding wrapped by every ContextModuleFactory built here, and joined directly
   * with the refresh set to form tokenRefresher.
   */
  public final SlideshowDialogBinding context;
  /**
   * Set by a field initializer, which runs before the constructor body, so it already refers to
   * this instance when graphInstance wraps it; createSession passes it in place of this, which is
   * the same object.
   */
  public final DependencyGraph self = this;

  /**
   * Built first from the parent's clock and handler sources, because coreHolder is made from it
   * right away and profileLoader takes it later.
   */
  public final SingletonProvider coreProvider;
  public final HolderFactory coreHolder;
  public final DispatchFactory dispatcher;
  public final SingletonProvider clockProvider;
  public final SingletonProvider connectionProvider;
  /**
   * Holds the keyFactory constructor argument, which goes through ofNullable and so may be null;
   * settingsProvider merges it with connectionProvider, and profileSettings reads it as well.
   */
  public final InstanceProvider lazyOptions;
  public final SingletonProvider settingsProvider;
  public final SingletonProvider settingsCache;
  /**
   * A plain factory over hostHolder, not wrapped in SingletonProvider.of, and one of the most
   * widely passed dependencies: storage, network, cache, event, profile, token and router
   * factories all take it directly.
   */
  public final HostModuleFactory dataStore;
  public final SingletonProvider storeProvider;
  public final SingletonProvider networkProvider;
  public final SingletonProvider clientProvider;
  public final SingletonProvider clientHolder;
  public final SingletonProvider configProvider;
  public final DerivedFactory configHolder;
  public final ContextModuleFactory contextHolder;
  public final SingletonProvider cacheProvider;
  public final HolderFactory cacheHolder;
  public final SingletonProvider signalsProvider;
  public final SingletonProvider rendererProvider;
  public final SingletonProvider rendererMapProvider;
  public final SingletonProvider adProvider;
  public final JoinFactory adLoader;
  /**
   * Central binding made from parent.coreSource and the set-backed factory over the renderer map,
   * dispatcher, config and ad-loading providers; account store, token store, renderers, registry
   * and router all take it.
   */
  public final SingletonProvider sessionProvider;
  /**
   * Made from hostHolder and the parent clock; read by more factories than almost any other field,
   * including the account chain, profile store, token chain, renderers and several Output and
   * Holder factories.
   */
  public final SingletonProvider userProvider;
  public final HolderFactory userHolder;
  public final SingletonProvider accountProvider;
  public final SingletonProvider accountStoreProvider;
  /**
   * From here to eventTimer, the session and event fields are the entries gathered into signalSet;
   * none of them is read anywhere else in this class.
   */
  public final BoundFactory sessionTracker;
  public final BoundFactory sessionStarter;
  public final BoundFactory sessionEnder;
  public final BoundFactory sessionCounter;
  public final BoundFactory eventTracker;
  public final BoundFactory eventLogger;
  public final BoundFactory eventSender;
  public final LinkFactory eventQueue;
  public final BoundFactory eventFilter;
  public final LinkFactory eventBatcher;
  public final HolderFactory eventSink;
  public final BoundFactory eventRouter;
  public final HolderFactory eventListener;
  public final BoundFactory eventDispatcherHolder;
  public final BoundFactory eventHandler;
  public final BoundFactory eventObserver;
  public final BoundFactory eventFormatter;
  public final BoundFactory eventWriter;
  public final HolderFactory eventCounterHolder;
  public final BoundFactory eventCodec;
  public final BoundFactory eventSigner;
  public final BoundFactory eventValidator;
  public final BoundFactory eventCompressor;
  public final BoundFactory eventUploader;
  public final BoundFactory eventScheduler;
  public final BoundFactory eventRetryPolicy;
  public final BoundFactory eventTimer;
  public final SingletonProvider profileProvider;
  public final ChainFactory profileHolder;
  public final ProfileLoaderFactory profileLoader;
  public final ValidatorFactory profileCache;
  public final DispatchFactory profileMapper;
  public final SelectorFactory profileObserver;
  public final GroupFactory profileStore;
  public final SettingsFactory profileSettings;
  public final CombineFactory profileUpdater;
  public final SingletonProvider tokenProvider;
  public final ClockBoundFactory tokenHolder;
  public final SingletonProvider tokenSource;
  public final AssemblyFactory tokenStore;
  public final SingletonProvider tokenManager;
  public final SingletonProvider tokenRefresher;
  public final NetworkFactory tokenValidator;
  public final JoinFactory tokenCache;
  public final SingletonProvider tokenSigner;
  public final SingletonProvider tokenParser;
  public final SingletonProvider tokenSerializer;
  public final SingletonProvider tokenEncoder;
  public final GroupFactory tokenDecoder;
  public final GroupFactory tokenRevoker;
  public final SingletonProvider tokenIssuer;
  public final TokenRegistryFactory tokenRegistry;
  public final SingletonProvider tokenPolicy;
  public final InstanceProvider tokenLimiter;
  public final SelectorFactory tokenTimestamp;
  public final ConnectionFactory tokenLogger;
  /**
   * Last of the token bindings, built from thirteen inputs that include most of the token fields
   * declared above it.
   */
  public final SingletonProvider tokenRouter;
  /**
   * The session fields from here on are assigned after every token binding, and no binding above
   * this point takes any of them.
   */
  public final DerivedFactory sessionRouter;
  public final SimpleFactory sessionRegistry;
  public final OutputFactory sessionMapper;
  public final DerivedFactory sessionIndex;
  public final ContextModuleFactory sessionLocator;
  public final DerivedFactory sessionCache;
  public final HostModuleFactory sessionFactory;
  public final OutputFactory sessionListener;
  public final SingletonProvider sessionPolicy;
  public final DerivedFactory sessionTimer;
  public final ContextModuleFactory sessionLimiter;
  public final ContextModuleFactory sessionPool;
  public final OutputFactory sessionMonitor;
  public final SingletonProvider sessionCounterHolder;
  public final DerivedFactory sessionReporter;
  public final ContextModuleFactory sessionAuditor;
  public final SimpleFactory sessionBuilder;
  public final SimpleFactory sessionResolver;
  /**
   * Unlike the fields above, these are not final and could be reassigned after construction. The
   * constructor assigns each of them once. sessionRenewer, sessionLogger and sessionHook must be
   * set before the lists that capture them are built.
   */
  public ContextModuleFactory sessionHandler;
  public SingletonProvider sessionProviderOne;
  public SingletonProvider sessionProviderTwo;
  public SingletonProvider sessionProviderThree;
  public SingletonProvider sessionProviderFour;
  public DerivedFactory sessionRetry;
  public ContextModuleFactory sessionEvictor;
  public SimpleFactory sessionClock;
  public SingletonProvider sessionExpiry;
  public DerivedFactory sessionRenewer;
  public ContextModuleFactory sessionLogger;
  public SingletonProvider sessionChain;
  public ContextModuleFactory sessionSink;
  public SimpleFactory sessionGate;
  public ContextModuleFactory sessionQueue;
  public ContextModuleFactory sessionHook;
  public SingletonProvider sessionObserverChain;
  public SimpleFactory sessionFlag;
  public SimpleFactory sessionToggle;

  /**
   * hostHolder, windowInfo, pathBuilder, keyFactory and appIdHolder are not stored as fields and
   * live on only inside the factories built from them. windowInfo reaches only tokenSerializer,
   * pathBuilder only the two PathModuleFactory instances, and appIdHolder only adIdProvider.
   */
  public DependencyGraph(AppGraph parent, SlideshowDialogBinding context, HostHolder hostHolder,
      WindowInfo windowInfo, PathBuilder pathBuilder, KeyFactory keyFactory, AppIdHolder appIdHolder) {
    this.parent = parent;
    this.context = context;

    // clockSource, clockSourceTwo, clockSourceThree, clockSourceFour and tickSource are separate
    // locals that all read the same parent.clockSource field.
    ClockSource clockSource = parent.clockSource;
    HandlerSource handlerSource = parent.handlerSource;
    // Built first because coreHolder needs it on the next line, and profileLoader needs it further
    // down.
    this.coreProvider = (SingletonProvider.of(new BoundFactory(clockSource, handlerSource, 28)));
    this.coreHolder = (new HolderFactory(coreProvider, 21));
    ClockSource clockSourceTwo = parent.clockSource;
    // dispatcher is made from the clock alone and must exist before connectionProvider, which
    // takes it; tokenStore takes it later as well.
    this.dispatcher = (new DispatchFactory(clockSourceTwo, 0));

    this.clockProvider = (SingletonProvider.of(DefaultFactories.CLOCK));
    SimpleFactory settingsFactory = SharedFactories.SETTINGS;
    SingletonProvider networkSource = parent.networkSource;
    SettingsSource settingsSource = parent.settingsSource;
    ClockSource clockSourceThree = parent.clockSource;
    // Gathers the clock, dispatcher, parent settings source, SharedFactories.SETTINGS and
    // clockProvider, so it has to follow dispatcher and clockProvider. It is reused later as the
    // first half of mapJoin and inside firstPartyChain.
    this.connectionProvider = (SingletonProvider.of(
        new ConnectionFactory(clockSourceThree, dispatcher, settingsSource, settingsFactory, clockProvider, 5)));
    this.lazyOptions = InstanceProvider.ofNullable(keyFactory);
    // Merges connectionProvider with lazyOptions. settingsCache, policySettings, routerSettings,
    // sessionPolicy, sessionCounterHolder and sessionProviderThree are each a DerivedFactory over
    // it with a different trailing argument.
    this.settingsProvider = (SingletonProvider.of(
        new MergeFactory(connectionProvider, lazyOptions, 1)));
    this.settingsCache = (SingletonProvider.of(new DerivedFactory(settingsProvider, 10)));
    this.dataStore = new HostModuleFactory(hostHolder, 3);
    this.storeProvider = (SingletonProvider.of(new WrapperFactory(dataStore, 3)));
    SimpleFactory storeFactory = DefaultFactories.STORE;
    // Needs dataStore, storeProvider and storeFactory, so it must come after them; it reuses
    // clockSourceTwo instead of reading parent.clockSource again. Client, dispatcher, profile
    // loader and store, token validator and registry all take it.
    this.networkProvider = (SingletonProvider.of(new NetworkFactory(clockSourceTwo, networkSource, handlerSource, dataStore, storeProvider, storeFactory, parent.networkConfig)));

    // Links networkProvider with the raw parent.networkSource; clientHolder, clientDerived and
    // sessionProviderFour are each a DerivedFactory over it.
    this.clientProvider = (SingletonProvider.of(
        new LinkFactory(networkProvider, networkSource, 18)));
    clientHolder = (SingletonProvider.of(new DerivedFactory(clientProvider, 16)));
    // Joins the parent's configSource and configSettings; the configHolder field and about a dozen
    // later Derived and Holder factories are built over it.
    this.configProvider = (SingletonProvider.of(
        new JoinFactory(parent.configSource, parent.configSettings, 20)));
    this.configHolder = new DerivedFactory(configProvider, 23);
    this.contextHolder = new ContextModuleFactory(context, 2);
    // Combines the parent window source with dataStore and storeProvider; cacheHolder and the
    // router's cacheRouter are both a HolderFactory over it.
    this.cacheProvider = (SingletonProvider.of(new CombineFactory(parent.windowSource, dataStore, storeProvider, 15)));
    this.cacheHolder = new HolderFactory(cacheProvider, 3);
    this.signalsProvider = (SingletonProvider.of(SharedFactories.SIGNALS));
    this.rendererProvider = (SingletonProvider.of(DefaultFactories.RENDERER));
    int mapSizeHint = ProviderMap.sizeHint;
    // A LinkedHashMap keeps insertion order, so iteration yields SIGNALS before RENDERER. Each
    // provider goes through NullChecks.checkNotNull before it is put into the map.
    LinkedHashMap providerMap = MapUtils.newLinkedHashMap(2);
    ProviderKind signalsKey = ProviderKind.SIGNALS;
    SingletonProvider signalsSource = signalsProvider;
    NullChecks.checkNotNull(signalsSource, "provider");
    providerMap.put(signalsKey, signalsSource);
    ProviderKind rendererKey = ProviderKind.RENDERER;
    SingletonProvider rendererSource = rendererProvider;
    NullChecks.checkNotNull(rendererSource, "provider");
    providerMap.put(rendererKey, rendererSource);

    ProviderMap rendererMapSource = new ProviderMap(providerMap);
    // Despite its name, networkSource2 holds connectionProvider. mapJoin pairs it with the
    // two-entry renderer map, and rendererMapProvider is a selector over that join.
    SingletonProvider networkSource2 = connectionProvider;
    JoinFactory mapJoin = new JoinFactory(networkSource2, rendererMapSource, 19);
    this.rendererMapProvider = (SingletonProvider.of(
        new SelectorFactory(16, mapJoin)));

    // The two builder arguments match the number of addProvider and addCollectionProvider calls
    // that follow, here two and zero; every ProviderSet.builder call in this constructor keeps
    // that match.
    ProviderSetBuilder productHostBuilder = ProviderSet.builder(2, 0);
    productHostBuilder.addProvider(SharedFactories.PRODUCT);
    productHostBuilder.addProvider(DefaultFactories.HOST);
    // Despite its name, providerArrayList is a ProviderSet holding the PRODUCT and HOST factories;
    // dispatcherProvider combines it with networkProvider and the parent event source.
    ProviderSet providerArrayList = productHostBuilder.build();

    SingletonProvider dispatcherProvider = SingletonProvider.of(new CombineFactory(networkProvider, providerArrayList, parent.eventSource, 13));

    SingletonProvider dispatcherHolder = SingletonProvider.of(new DerivedFactory(dispatcherProvider, 19));

    // This local HolderFactory shadows the DerivedFactory field of the same name. The bare name in
    // holderBuilder means this local, so reaching the field takes this.configHolder, as the
    // refresh set does.
    HolderFactory configHolder = new HolderFactory(configProvider, 0);

    this.adProvider = SingletonProvider.of(DefaultFactories.AD);
    // Ad-loading chain: adClock is joined with adLoaderSource into the adLoader field, wrapped
    // with adLoaderConfig, then with adProvider, and finally selected by dispatchProvider.
    // adLoader is kept as a field because managerConnection takes it later.
    ClockBoundFactory adClock = new ClockBoundFactory(parent.clockSource, 10);
    this.adLoader = new JoinFactory(adClock, parent.adLoaderSource, 28);
    BoundFactory dispatchLoader = new BoundFactory(this.adLoader, parent.adLoaderConfig, 0);
    BoundFactory dispatchLoaderTwo = new BoundFactory(adProvider, dispatchLoader, 1);
    SingletonProvider dispatchProvider = SingletonProvider.of(new SelectorFactory(20, dispatchLoaderTwo));

    // Collects rendererMapProvider and the local configHolder as collection entries, and
    // dispatcherHolder and dispatchProvider as single ones. listProvider wraps the result, and
    // sessionProvider binds it to parent.coreSource.
    ProviderSetBuilder holderBuilder = ProviderSet.builder(2, 2);
    holderBuilder.addCollectionProvider(this.rendererMapProvider);
    holderBuilder.addProvider(dispatcherHolder);
    holderBuilder.addCollectionProvider(configHolder);
    holderBuilder.addProvider(dispatchProvider);
    ProviderSet providerList2 = holderBuilder.build();

    SetBackedFactory listProvider = new SetBackedFactory(providerList2, 24);

    SingletonProvider coreSource = parent.coreSource;
    this.sessionProvider = SingletonProvider.of(new BoundFactory(coreSource, listProvider, 29));
    ClockSource clockSourceFour = parent.clockSource;
    // userProvider, userHolder, accountProvider and accountStoreProvider must be assigned in this
    // order, since each one takes the one or two before it; accountStoreProvider also takes
    // sessionProvider.
    this.userProvider = SingletonProvider.of(new JoinFactory(hostHolder, clockSourceFour, 10));
    this.userHolder = new HolderFactory(userProvider, 4);
    this.accountProvider = SingletonProvider.of(new JoinFactory(userProvider, userHolder, 24));
    this.accountStoreProvider = SingletonProvider.of(new LinkFactory(sessionProvider, userProvider, 21));
    // Most of the following fields pair a local bridge factory with parent.coreSource through
    // BoundFactory. eventQueue and eventBatcher store a LinkFactory directly. eventSink,
    // eventListener and eventCounterHolder are a HolderFactory over coreSource. eventScheduler is
    // the only BoundFactory here whose second argument is tickSource rather than coreSource.
    GroupFactory configLoader = new GroupFactory(parent.trackerSource, dataStore, clockSourceFour, parent.handlerConfig, 19);
    this.sessionTracker = new BoundFactory(configLoader, parent.coreSource, 6);
    // A one-entry set holding only storeFactory; chainTwo uses it here and profileMapper uses it
    // again later.
    ProviderSetBuilder loadList = ProviderSet.builder(1, 0);
    loadList.addProvider(storeFactory);
    ProviderSet loadTaskList = loadList.build();
    ClockSource tickSource = parent.clockSource;
    BoundFactory chainTwo = new BoundFactory(tickSource, loadTaskList, 27);
    this.sessionStarter = new BoundFactory(chainTwo, parent.coreSource, 21);
    // Reads parent.secondaryNetworkSource, which later feeds tokenProvider and tokenChain as well
    // as the session ender's loader.
    SingletonProvider networkSourceTwo = parent.secondaryNetworkSource;
    AdLoaderFactory enderLoader = new AdLoaderFactory(networkSourceTwo, parent.enderConfig, parent.enderSource, 1);
    this.sessionEnder = new BoundFactory(enderLoader, parent.coreSource, 7);
    HolderFactory entryList = new HolderFactory(userProvider, 15);
    this.sessionCounter = new BoundFactory(entryList, parent.coreSource, 15);
    ClockBoundFactory bridgeOne = new ClockBoundFactory(tickSource, 18);
    this.eventTracker = new BoundFactory(bridgeOne, parent.coreSource, 14);
    ClockBoundFactory bridgeTwo = new ClockBoundFactory(tickSource, 16);
    this.eventLogger = new BoundFactory(bridgeTwo, parent.coreSource, 11);
    CombineFactory bridgeThree = new CombineFactory(tickSource, settingsSource, parent.senderSource, 23);
    this.eventSender = new BoundFactory(bridgeThree, parent.coreSource, 24);
    LinkFactory bridgeFour = new LinkFactory(parent.trackerSource, parent.coreSource, 25);
    this.eventQueue = bridgeFour;
    ClockBoundFactory bridgeFive = new ClockBoundFactory(tickSource, 23);
    this.eventFilter = new BoundFactory(bridgeFive, parent.coreSource, 26);
    LinkFactory bridgeSix = new LinkFactory(parent.batcherSource, parent.coreSource, 24);
    this.eventBatcher = bridgeSix;
    this.eventSink = new HolderFactory(parent.coreSource, 14);
    PairedFactory bridgeSeven = new PairedFactory(parent.routerSource, tickSource, 7);
    this.eventRouter = new BoundFactory(bridgeSeven, parent.coreSource, 23);
    this.eventListener = new HolderFactory(parent.coreSource, 13);
    HolderFactory bridgeEight = new HolderFactory(parent.dispatcherSource, 17);
    this.eventDispatcherHolder = new BoundFactory(bridgeEight, parent.coreSource, 20);
    // Kept in a local because clockIssuer, in the token section, takes the same
    // parent.handlerConfig.
    SingletonProvider handlerConfig = parent.handlerConfig;
    HolderFactory bridgeNine = new HolderFactory(handlerConfig, 10);
    this.eventHandler = new BoundFactory(bridgeNine, parent.coreSource, 9);
    ClockBoundFactory bridgeTen = new ClockBoundFactory(tickSource, 20);
    this.eventObserver = new BoundFactory(bridgeTen, parent.coreSource, 25);
    // Wraps appIdHolder through ofNullable, so a null argument is accepted here; only
    // eventFormatter, through eventProps, takes it.
    InstanceProvider adIdProvider = InstanceProvider.ofNullable(appIdHolder);
    SettingsFactory eventProps = new SettingsFactory(adIdProvider, 3);
    this.eventFormatter = new BoundFactory(eventProps, parent.coreSource, 12);
    CombineFactory bridgeEleven = new CombineFactory(parent.writerSource, dataStore, storeFactory, 19);
    this.eventWriter = new BoundFactory(bridgeEleven, parent.coreSource, 13);
    HolderFactory bridgeTwelve = new HolderFactory(parent.coreSource, 12);
    this.eventCounterHolder = bridgeTwelve;
    HolderFactory bridgeThirteen = new HolderFactory(parent.windowSource, 16);
    this.eventCodec = new BoundFactory(bridgeThirteen, parent.coreSource, 19);
    WrapperFactory signerWrapper = new WrapperFactory(dataStore, 5);
    this.eventSigner = new BoundFactory(signerWrapper, parent.coreSource, 17);
    ValidatorFactory validatorOp = new ValidatorFactory(dataStore, parent.validatorSource);
    this.eventValidator = new BoundFactory(validatorOp, parent.coreSource, 5);
    CombineFactory bridgeFourteen = new CombineFactory(tickSource, dataStore, settingsSource, 22);
    this.eventCompressor = new BoundFactory(bridgeFourteen, parent.coreSource, 22);
    UploaderFactory bridgeFifteen = new UploaderFactory(settingsSource, 1);
    this.eventUploader = new BoundFactory(bridgeFifteen, parent.coreSource, 10);
    ClockBoundFactory bridgeSixteen = new ClockBoundFactory(tickSource, 19);
    // eventScheduler and eventCounterHolder are the two collection entries in signalSet; all the
    // other entries are added as single providers.
    this.eventScheduler = new BoundFactory(bridgeSixteen, tickSource, 16);
    PairedFactory bridgeSeventeen = new PairedFactory(tickSource, parent.retrySource, 6);
    this.eventRetryPolicy = new BoundFactory(bridgeSeventeen, parent.coreSource, 18);
    ClockBoundFactory bridgeEighteen = new ClockBoundFactory(tickSource, 15);
    this.eventTimer = new BoundFactory(bridgeEighteen, parent.coreSource, 8);

    SingletonProvider eventSource = parent.eventSource;
    // The parent event source reaches profileProvider twice, directly and through profileSource,
    // which also combines handlerSource and dataStore.
    SingletonProvider profileSource = SingletonProvider.of(new CombineFactory(eventSource, handlerSource, dataStore, 5));
    this.profileProvider = SingletonProvider.of(new LinkFactory(eventSource, profileSource, 7));
    this.profileHolder = new ChainFactory(profileProvider, 19);
    // Takes nine inputs, including coreProvider and networkProvider, so it has to follow both;
    // profileHolder, built just above, is also taken later by tokenEncoder.
    this.profileLoader = new ProfileLoaderFactory(tickSource, profileHolder, parent.profileLoaderSource, profileProvider,
        coreProvider, dataStore, networkProvider, parent.profileConfig, parent.profileOptions);
    this.profileCache = new ValidatorFactory(eventSource, dataStore, 1);
    this.profileMapper = new DispatchFactory(loadTaskList, 1);
    HostModuleFactory observedHost = new HostModuleFactory(hostHolder, 0);
    this.profileObserver = new SelectorFactory(21, observedHost);
    this.profileStore = new GroupFactory(userHolder, accountProvider, tickSource, networkProvider, 20);
    this.profileSettings = new SettingsFactory(lazyOptions, 4);
    this.profileUpdater = new CombineFactory(dataStore, settingsSource, handlerSource, 18);
    // The locals from here to composedSignal exist only to be added to signalSet. tokenHolder is a
    // field because composedSignal needs it now and topicsSelector reads it later.
    SingletonProvider linkedClock = SingletonProvider.of(new PairedFactory(parent.linkSource, tickSource, 2));
    LinkFactory coreLink = new LinkFactory(linkedClock, parent.coreSource, 23);
    this.tokenProvider = SingletonProvider.of(new HolderFactory(networkSourceTwo, 8));
    TokenChainFactory tokenChain = new TokenChainFactory(parent.coreSource, storeFactory, parent.loaderConfig, userProvider,
        dataStore, tokenProvider, networkSourceTwo, parent.loaderSource);
    LinkFactory clockStoreLink = new LinkFactory(clockProvider, storeProvider, 26);
    ConnectionFactory userConnection = new ConnectionFactory(parent.coreSource, storeFactory, userProvider, dataStore, parent.configSettings);
    IssuerFactory clockIssuer = new IssuerFactory(tickSource, handlerConfig, parent.coreSource, 1);
    ClockBoundFactory clockBridge = new ClockBoundFactory(tickSource, 14);
    this.tokenHolder = new ClockBoundFactory(tickSource, 13);
    ComposedFactory composedSignal = new ComposedFactory(parent.adLoaderConfig, tickSource, parent.coreSource, tokenHolder, dataStore, settingsSource);

    // 40 single providers and 2 collection providers
    ProviderSetBuilder signalBuilder = ProviderSet.builder(40, 2);
    signalBuilder.addProvider(sessionTracker);
    signalBuilder.addProvider(sessionStarter);
    signalBuilder.addProvider(sessionEnder);
    signalBuilder.addProvider(sessionCounter);
    signalBuilder.addProvider(eventTracker);
    signalBuilder.addProvider(eventLogger);
    signalBuilder.addProvider(eventSender);
    signalBuilder.addProvider(eventQueue);
    signalBuilder.addProvider(eventFilter);
    signalBuilder.addProvider(eventBatcher);
    signalBuilder.addProvider(eventSink);
    signalBuilder.addProvider(eventRouter);
    signalBuilder.addProvider(eventListener);
    signalBuilder.addProvider(eventDispatcherHolder);
    signalBuilder.addProvider(eventHandler);
    signalBuilder.addProvider(eventObserver);
    signalBuilder.addProvider(eventFormatter);
    signalBuilder.addProvider(eventWriter);
    signalBuilder.addCollectionProvider(eventCounterHolder);
    signalBuilder.addProvider(eventCodec);
    signalBuilder.addProvider(eventSigner);
    signalBuilder.addProvider(eventValidator);
    signalBuilder.addProvider(eventCompressor);
    signalBuilder.addProvider(eventUploader);
    signalBuilder.addCollectionProvider(eventScheduler);
    signalBuilder.addProvider(eventRetryPolicy);
    signalBuilder.addProvider(eventTimer);
    // The seven profile fields and the extra locals fill the remaining entries;
    // parent.extraSignalSource is the only entry taken straight from the parent.
    signalBuilder.addProvider(profileLoader);
    signalBuilder.addProvider(profileCache);
    signalBuilder.addProvider(profileMapper);
    signalBuilder.addProvider(profileObserver);
    signalBuilder.addProvider(profileStore);
    signalBuilder.addProvider(profileSettings);
    signalBuilder.addProvider(profileUpdater);
    signalBuilder.addProvider(coreLink);
    signalBuilder.addProvider(this.parent.extraSignalSource);
    signalBuilder.addProvider(tokenChain);
    signalBuilder.addProvider(clockStoreLink);
    signalBuilder.addProvider(userConnection);
    signalBuilder.addProvider(clockIssuer);
    signalBuilder.addProvider(clockBridge);
    signalBuilder.addProvider(composedSignal);
    // signalGroup, a few lines down, is the only consumer of this 42-entry set.
    ProviderSet signalSet = signalBuilder.build();

    // tokenSource is made from parent.tokenConfig alone. signalGroup, tokenValidator, tokenIssuer,
    // networkAdapter, tokenRegistry and routeChain all take it.
    this.tokenSource = SingletonProvider.of(new DispatchFactory(parent.tokenConfig, 2));
    // The static AppGraph accessors are called again at each use below instead of being stored
    // once in a local.
    ClockSource sharedClock = AppGraph.sharedClockSource(parent);
    SingletonProvider signalSinkSource = AppGraph.signalSink(parent);
    GroupFactory signalGroup = new GroupFactory(sharedClock, signalSet, tokenSource, signalSinkSource, 21);
    SingletonProvider environment = AppGraph.environmentSource(parent);
    SingletonProvider environmentSettings = AppGraph.environmentConfig(parent);
    // tokenParser feeds parserOutput, which becomes the only collection entry of parserSet, and
    // parserSetProvider is a set-backed factory over that set. sessionProviderTwo also reads
    // tokenParser.
    this.tokenParser = SingletonProvider.of(new GroupFactory(environment, environmentSettings, dataStore, storeProvider, 4));
    SingletonProvider parserOutput = SingletonProvider.of(new OutputFactory(tokenParser, 28));
    ProviderSetBuilder parserBuilder = ProviderSet.builder(0, 1);
    parserBuilder.addCollectionProvider(parserOutput);
    ProviderSet parserSet = parserBuilder.build();
    SingletonProvider parserSetProvider = SingletonProvider.of(new SetBackedFactory(parserSet, 15));
    SettingsSource sharedSettings = AppGraph.sharedSettingsSource(parent);
    OutputFactory sharedOutput = AppGraph.sharedOutput(parent);
    // Takes eleven inputs, including signalGroup and parserSetProvider, so it must follow the
    // whole signal and parser setup; managerConnection and tokenRouter both take it.
    this.tokenStore = new AssemblyFactory(sessionProvider, sharedSettings, userHolder, dispatcher, accountProvider,
        accountStoreProvider, sharedOutput, clockProvider, signalGroup, dataStore, parserSetProvider);
    ClockSource managerClock = AppGraph.sharedClockSource(parent);
    OutputFactory managerOutput = AppGraph.sharedOutput(parent);
    // Combines tokenStore with adProvider and the adLoader field. tokenManager joins this with
    // another sharedOutput result, and both managerHolder and the later sessionExpiry are a
    // HolderFactory over tokenManager.
    ConnectionFactory managerConnection = new ConnectionFactory(managerClock, tokenStore, adProvider, this.adLoader, managerOutput, 8);
    OutputFactory managerOutputTwo = AppGraph.sharedOutput(parent);
    this.tokenManager = SingletonProvider.of(new JoinFactory(managerConnection, managerOutputTwo, 29));
    SingletonProvider managerHolder = SingletonProvider.of(new HolderFactory(tokenManager, 6));
    // Five single and two collection entries, all built from fields assigned earlier;
    // this.configHolder here is the DerivedFactory field, not the local HolderFactory used in
    // holderBuilder.
    ProviderSetBuilder refreshBuilder = ProviderSet.builder(5, 2);
    refreshBuilder.addProvider(coreHolder);
    refreshBuilder.addProvider(settingsCache);
    refreshBuilder.addProvider(clientHolder);
    refreshBuilder.addCollectionProvider(this.configHolder);
    refreshBuilder.addCollectionProvider(contextHolder);
    refreshBuilder.addProvider(cacheHolder);
    refreshBuilder.addProvider(managerHolder);
    ProviderSet refreshSet = refreshBuilder.build();
    // Joins the context binding with refreshSet; tokenRegistry takes the result.
    this.tokenRefresher = SingletonProvider.of(new JoinFactory(context, refreshSet, 12));
    InstanceProvider sharedInstance = AppGraph.sharedInstance(parent);
    ClockSource validatorClock = AppGraph.sharedClockSource(parent);
    SettingsSource validatorSettings = AppGraph.sharedSettingsSource(parent);
    // Takes networkProvider and tokenSource along with the shared instance, clock and settings
    // accessors; tokenRouter is its only consumer.
    this.tokenValidator = new NetworkFactory(sharedInstance, validatorClock, validatorSettings, dataStore, storeFactory, tokenSource, networkProvider);

    // measurementMap and settingMap are keyed by plain strings, so lookups must use exactly these
    // names. tokenCache joins the two-entry map with the nine-entry one.
    SelectorFactory npaSelector = new SelectorFactory(1, parent.measurementNpaSource);
    SingletonProvider serverDataSource = AppGraph.inspectorSource(parent);
    OutputFactory inspectorServerData = new OutputFactory(serverDataSource, 8);
    ProviderMapBuilder measurementBuilder = ProviderMap.builder(2);
    measurementBuilder.put("setAppMeasurementNPA", npaSelector);
    measurementBuilder.put("setInspectorServerData", inspectorServerData);
    ProviderMap measurementMap = measurementBuilder.build();
    OutputFactory cookieOutput = new OutputFactory(userProvider, 10);
    SingletonProvider browserSetting = AppGraph.browserSource(parent);
    OutputFactory renderInBrowser = new OutputFactory(browserSetting, 9);
    OutputFactory urlOptOutOutput = AppGraph.sharedOutput(parent);
    // urlOptOut is wrapped in SingletonProvider.of, while verticalOptOut, the same factory type
    // with a different trailing argument, goes into the map unwrapped.
    SingletonProvider urlOptOut = SingletonProvider.of(new OptOutSettingFactory(urlOptOutOutput, 0));
    OutputFactory verticalOptOutOutput = AppGraph.sharedOutput(parent);
    OptOutSettingFactory verticalOptOut = new OptOutSettingFactory(verticalOptOutOutput, 1);
    ClockSource consentClock = AppGraph.sharedClockSource(parent);
    ClockBoundFactory consentConfig = new ClockBoundFactory(consentClock, 5);
    SingletonProvider gestureSource = AppGraph.inspectorSource(parent);
    OutputFactory inspectorGesture = new OutputFactory(gestureSource, 7);
    SingletonProvider testModeSource = AppGraph.inspectorSource(parent);
    OutputFactory testMode = new OutputFactory(testModeSource, 11);
    // The only setting entry made by adapting a default factory instead of constructing one.
    AdaptedProvider privacyConsent = ProviderAdapters.adapt(DefaultFactories.PRIVACY_CONSENT);
    // Reuses the tokenHolder field made for composedSignal, so both share one ClockBoundFactory
    // instance.
    SelectorFactory topicsSelector = new SelectorFactory(0, tokenHolder);
    ProviderMapBuilder settingBuilder = ProviderMap.builder(9);
    settingBuilder.put("setCookie", cookieOutput);
    settingBuilder.put("setRenderInBrowser", renderInBrowser);
    settingBuilder.put("contentUrlOptedOutSetting", urlOptOut);
    settingBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
    settingBuilder.put("setAppMeasurementConsentConfig", consentConfig);
    settingBuilder.put("setInspectorGesture", inspectorGesture);
    settingBuilder.put("setTestMode", testMode);
    settingBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
    settingBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSelector);
    ProviderMap settingMap = settingBuilder.build();
    this.tokenCache = new JoinFactory(measurementMap, settingMap, 2);

    SingletonProvider rendererConfig = parent.rendererConfig;
    SingletonProvider serializerSink = AppGraph.signalSink(parent);
    AdLoaderFactory serializerLoader = new AdLoaderFactory(rendererConfig, parent.rendererOptions, serializerSink, 0);
    // Joins hostHolder with storeProvider; tokenSerializer, recursiveRenderer, tokenRegistry and
    // tokenRouter all take it.
    this.tokenSigner = SingletonProvider.of(new JoinFactory(hostHolder, storeProvider, 9));
    SingletonProvider serializerEnvironment = AppGraph.environmentSource(parent);
    SingletonProvider serializerSourceRef = AppGraph.serializerSource(parent);
    // Needs windowInfo, serializerLoader and tokenSigner, so it comes after them. tokenEncoder,
    // recursiveRenderer, rendererPicker and tokenRegistry all take it.
    this.tokenSerializer = SingletonProvider.of(new ConnectionFactory(windowInfo, serializerEnvironment, serializerLoader, tokenSigner, serializerSourceRef, 11));
    HostModuleFactory encoderHost = new HostModuleFactory(hostHolder, 2);
    SingletonProvider encoderFactory = SingletonProvider.of(SharedFactories.ENCODER);
    SettingsSource encoderSettings = AppGraph.sharedSettingsSource(parent);
    SingletonProvider encoderSourceRef = AppGraph.encoderSource(parent);
    SingletonProvider encoderEnvironment = AppGraph.environmentSource(parent);
    SingletonProvider encoderInterstitial = AppGraph.interstitialSource(parent);
    // Uses the same factory type as profileLoader, but with a different argument set built around
    // tokenSerializer and profileHolder.
    this.tokenEncoder = SingletonProvider.of(new ProfileLoaderFactory(tokenSerializer, encoderSettings, profileHolder, encoderSourceRef,
        userProvider, encoderHost, encoderFactory, encoderEnvironment, encoderInterstitial, 5));

    // Wraps this graph itself and is passed to five consumers: interstitialMerge, thirdParty,
    // firstPartyRenderer, customSettings and customTabsRenderer. Fields assigned below this point
    // stay null until the constructor returns.
    InstanceProvider graphInstance = InstanceProvider.of(this.self);
    MergeFactory interstitialMerge = new MergeFactory(userProvider, graphInstance, 5);
    SingletonProvider linkSourceRef = AppGraph.tokenLinkSource(parent);
    LinkFactory tokenLink = new LinkFactory(tokenProvider, linkSourceRef, 22);
    SingletonProvider interstitialRegistry = AppGraph.rendererRegistry(parent);
    // Stored as a field and also put into the renderer map under "RtbRendererInterstitial";
    // tokenRevoker below goes under "ThirdPartyRenderer".
    this.tokenDecoder = new GroupFactory(sessionProvider, interstitialRegistry, interstitialMerge, tokenLink, 6);
    SettingsSource thirdPartySettings = AppGraph.sharedSettingsSource(parent);
    ThirdPartyFactory thirdParty = new ThirdPartyFactory(userProvider, thirdPartySettings, graphInstance);
    SingletonProvider thirdPartyRegistry = AppGraph.rendererRegistry(parent);
    this.tokenRevoker = new GroupFactory(sessionProvider, thirdPartyRegistry, parent.thirdPartySource, thirdParty, 16);
    ClockSource issuerClock = AppGraph.sharedClockSource(parent);
    SingletonProvider issuerStorage = AppGraph.storageSource(parent);
    // Must precede firstPartyChain, which takes it together with connectionProvider and
    // firstPartySelector.
    this.tokenIssuer = SingletonProvider.of(new IssuerFactory(issuerClock, issuerStorage, tokenSource, 0));
    SelectorFactory firstPartySelector = new SelectorFactory(8, parent.firstPartySource);
    SingletonProvider firstPartyInterstitial = AppGraph.interstitialSource(parent);
    SettingsSource firstPartySettings = AppGraph.sharedSettingsSource(parent);
    AppGraph.sharedLogger(parent);
    SingletonProvider firstPartyMetrics = AppGraph.metricsSource(parent);
    SingletonProvider firstPartyCleanup = AppGraph.cleanupSource(parent);
    SingletonProvider firstPartyChain = SingletonProvider.of(new TokenChainFactory(userProvider, firstPartyInterstitial, tokenIssuer,
        firstPartySettings, connectionProvider, firstPartySelector, firstPartyMetrics, firstPartyCleanup));
    SettingsSource rendererSettings = AppGraph.sharedSettingsSource(parent);
    SingletonProvider firstPartyConfigRef = AppGraph.firstPartyConfig(parent);
    SingletonProvider rendererMetrics = AppGraph.metricsSource(parent);
    FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(userProvider, rendererSettings, dataStore,
        firstPartyConfigRef, graphInstance, firstPartyChain, rendererMetrics, 1);
    PathModuleFactory customPath = new PathModuleFactory(pathBuilder, 0);
    SettingsFactory customSettings = new SettingsFactory(graphInstance, 2);
    SingletonProvider customRegistry = AppGraph.rendererRegistry(parent);
    GroupFactory customRenderer = new GroupFactory(sessionProvider, customRegistry, customPath, customSettings, 17);
    SingletonProvider customTabsConfig = AppGraph.firstPartyConfig(parent);
    SingletonProvider customTabsBrowser = AppGraph.browserSource(parent);
    GroupFactory customTabsRenderer = new GroupFactory(userProvider, customTabsConfig, graphInstance, customTabsBrowser, 14);
    HostModuleFactory recursiveHost = new HostModuleFactory(hostHolder, 4);
    PathModuleFactory recursivePath = new PathModuleFactory(pathBuilder, 1);
    ContextModuleFactory recursiveContext = new ContextModuleFactory(context, 14);
    InstanceProvider recursiveInstance = AppGraph.sharedInstance(parent);
    ComposedFactory recursiveRenderer = new ComposedFactory(recursiveInstance, recursiveHost, recursivePath, recursiveContext,
        tokenSerializer, tokenSigner, 7);
    // Six renderer names; two entries are the tokenDecoder and tokenRevoker fields and the rest
    // are locals. rendererSelector wraps the map and is shared by rendererPicker and
    // tokenRegistry.
    ProviderMapBuilder rendererBuilder = ProviderMap.builder(6);
    rendererBuilder.put("RtbRendererInterstitial", tokenDecoder);
    rendererBuilder.put("ThirdPartyRenderer", tokenRevoker);
    rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
    rendererBuilder.put("CustomRenderer", customRenderer);
    rendererBuilder.put("CustomTabsRenderer", customTabsRenderer);
    rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
    ProviderMap rendererTypeMap = rendererBuilder.build();
    SingletonProvider rendererSelector = SingletonProvider.of(new SelectorFactory(7, rendererTypeMap));
    SingletonProvider pickerStorage = AppGraph.storageSource(parent);
    RendererPickerFactory rendererPicker = new RendererPickerFactory(pickerStorage, rendererSelector, tokenSerializer, tokenEncoder, 2);
    ClockSource registryClock = AppGraph.sharedClockSource(parent);
    SingletonProvider registrySerializer = AppGraph.serializerSource(parent);
    SingletonProvider registryStorage = AppGraph.storageSource(parent);
    // Twelve inputs, including rendererPicker, tokenRefresher, tokenEncoder and tokenSerializer,
    // so it has to stay after all of them.
    this.tokenRegistry = new TokenRegistryFactory(registryClock, sessionProvider, tokenSerializer, tokenRefresher, tokenEncoder,
        registrySerializer, rendererSelector, registryStorage, tokenSigner, tokenSource, rendererPicker, networkProvider);

    // tokenPolicy is a set-backed factory over two entries: an OutputFactory over profileProvider
    // and a DerivedFactory over settingsProvider.
    OutputFactory policyOutput = new OutputFactory(profileProvider, 26);
    SingletonProvider policySettings = SingletonProvider.of(new DerivedFactory(settingsProvider, 12));
    ProviderSetBuilder policyBuilder = ProviderSet.builder(2, 0);
    policyBuilder.addProvider(policyOutput);
    policyBuilder.addProvider(policySettings);
    ProviderSet policySet = policyBuilder.build();
    this.tokenPolicy = SingletonProvider.of(new SetBackedFactory(policySet, 14));
    // Built from a literal null, so unlike lazyOptions and adIdProvider it takes no constructor
    // argument; tokenRouter receives it as it is.
    this.tokenLimiter = InstanceProvider.ofNullable(null);
    ClockSource loggerClock = AppGraph.sharedClockSource(parent);
    ClockBoundFactory loggerBridge = new ClockBoundFactory(loggerClock, 9);
    // The field is taken both by timestampConnection and by fetchGroup in the route section.
    this.tokenTimestamp = new SelectorFactory(19, parent.timestampSource);
    ClockSource timestampClock = AppGraph.sharedClockSource(parent);
    SingletonProvider timestampLogging = AppGraph.loggingSource(parent);
    // Shared by tokenLogger and networkJoin, so both work over one ConnectionFactory instance.
    ConnectionFactory timestampConnection = new ConnectionFactory(timestampClock, parent.loggerSource, tokenTimestamp,
        parent.loggerConfig, timestampLogging, 7);
    SingletonProvider loggerLogging = AppGraph.loggingSource(parent);
    ClockSource loggerClockTwo = AppGraph.sharedClockSource(parent);
    SettingsSource loggerSettings = AppGraph.sharedSettingsSource(parent);
    this.tokenLogger = new ConnectionFactory(loggerBridge, timestampConnection, loggerLogging, loggerClockTwo, loggerSettings, 6);
    HolderFactory networkUser = new HolderFactory(userProvider, 5);
    JoinFactory networkJoin = new JoinFactory(networkUser, timestampConnection, 23);
    ClockSource networkClock = AppGraph.sharedClockSource(parent);
    SingletonProvider networkStorage = AppGraph.storageSource(parent);
    ComposedFactory networkAdapter = new ComposedFactory(networkClock, dataStore, networkJoin, networkStorage, adProvider, tokenSource);
    // A one-entry map under the key "Network", wrapped as namedAdapters and later joined with
    // routerSetFactory into adapterJoin.
    LinkedHashMap adapterMap = MapUtils.newLinkedHashMap(1);
    adapterMap.put("Network", networkAdapter);
    NamedProviderMap namedAdapters = new NamedProviderMap(adapterMap);

    OutputFactory routerOutput = new OutputFactory(profileProvider, 25);
    SingletonProvider routerSettings = SingletonProvider.of(new DerivedFactory(settingsProvider, 14));
    ClockSource routerClock = AppGraph.sharedClockSource(parent);
    SettingsSource routerSettingsSource = AppGraph.sharedSettingsSource(parent);
    OutputFactory routerSharedOutput = AppGraph.sharedOutput(parent);
    SingletonProvider routerNetworkLog = AppGraph.networkLogSource(parent);
    SingletonProvider routerLogging = AppGraph.loggingSource(parent);
    SingletonProvider routerComposed = SingletonProvider.of(new ComposedFactory(routerClock, dataStore, routerSettingsSource,
        routerSharedOutput, routerNetworkLog, routerLogging));
    SingletonProvider routerChain = SingletonProvider.of(new ChainFactory(routerComposed, 16));
    SingletonProvider networkObserver = SingletonProvider.of(new ChainFactory(parent.networkObserverSource, 14));
    SingletonProvider clientDerived = SingletonProvider.of(new DerivedFactory(clientProvider, 15));
    DerivedFactory configDerived = new DerivedFactory(configProvider, 26);
    ContextModuleFactory routerContext = new ContextModuleFactory(context, 11);
    HolderFactory cacheRouter = new HolderFactory(cacheProvider, 2);
    ClockSource webClock = AppGraph.sharedClockSource(parent);
    SingletonProvider webSetting = AppGraph.webSource(parent);
    PairedFactory webPair = new PairedFactory(webClock, webSetting, 3);
    SingletonProvider webSelector = SingletonProvider.of(new SelectorFactory(17, webPair));
    // Like refreshSet, it draws on settingsProvider, clientProvider, configProvider, context and
    // cacheProvider, but through new factory instances; it adds profile output, the router chain,
    // a network observer and a web selector.
    ProviderSetBuilder routerBuilder = ProviderSet.builder(7, 2);
    routerBuilder.addProvider(routerOutput);
    routerBuilder.addProvider(routerSettings);
    routerBuilder.addProvider(routerChain);
    routerBuilder.addProvider(networkObserver);
    routerBuilder.addProvider(clientDerived);
    routerBuilder.addCollectionProvider(configDerived);
    routerBuilder.addCollectionProvider(routerContext);
    routerBuilder.addProvider(cacheRouter);
    routerBuilder.addProvider(webSelector);
    ProviderSet routerSet = routerBuilder.build();
    // Shared by adapterJoin and routeChain, so both see the same set-backed factory.
    SetBackedFactory routerSetFactory = new SetBackedFactory(routerSet, 10);
    JoinFactory adapterJoin = new JoinFactory(namedAdapters, routerSetFactory, 25);
    ClockSource storageClock = AppGraph.sharedClockSource(parent);
    SingletonProvider storage = AppGraph.storageSource(parent);
    PairedFactory storagePair = new PairedFactory(storageClock, storage, 5);
    SelectorFactory storageSelector = new SelectorFactory(18, storagePair);
    // Another name for sessionProvider; sessionJoin, routeChain and tokenRouter take it.
    SingletonProvider sessionSource = sessionProvider;
    JoinFactory sessionJoin = new JoinFactory(storageSelector, sessionSource, 27);
    ClockSource fetchClock = AppGraph.sharedClockSource(parent);
    SingletonProvider fetchStorage = AppGraph.storageSource(parent);
    PairedFactory fetchPair = new PairedFactory(fetchClock, fetchStorage, 4);
    ClockSource fetchGroupClock = AppGraph.sharedClockSource(parent);
    // Reads the tokenTimestamp field; fetchJoin pairs it with fetchPair, and routeChain takes the
    // join.
    GroupFactory fetchGroup = new GroupFactory(fetchGroupClock, parent.fetchSource, parent.fetchConfig, tokenTimestamp, 11);
    JoinFactory fetchJoin = new JoinFactory(fetchPair, fetchGroup, 26);
    SettingsSource routeSettings = AppGraph.sharedSettingsSource(parent);
    SingletonProvider routeLogging = AppGraph.loggingSource(parent);
    ClockSource routeClock = AppGraph.sharedClockSource(parent);
    TokenChainFactory routeChain = new TokenChainFactory(routerSetFactory, fetchJoin, sessionSource, dataStore, routeSettings,
        routeLogging, tokenSource, routeClock);
    // Thirteen inputs: eight token fields (validator, cache, registry, policy, limiter, logger,
    // store, signer) plus dataStore, sessionSource, adapterJoin, sessionJoin and routeChain, all
    // assigned above.
    this.tokenRouter = SingletonProvider.of(new RouterFactory(tokenValidator, dataStore, sessionSource, tokenCache, tokenRegistry,
        tokenPolicy, tokenLimiter, tokenLogger, tokenStore, adapterJoin, tokenSigner, sessionJoin, routeChain));

    // Most session fields are one small factory over configProvider, context, profileProvider,
    // settingsProvider, clientProvider, tokenParser, tokenManager, hostHolder or SESSION_CACHE, or
    // a SimpleFactory that takes no provider.
    this.sessionRouter = new DerivedFactory(configProvider, 24);
    this.sessionRegistry = new SimpleFactory(18);
    this.sessionMapper = new OutputFactory(profileProvider, 22);
    this.sessionIndex = new DerivedFactory(configProvider, 22);
    this.sessionLocator = new ContextModuleFactory(context, 5);
    SingletonProvider sessionCacheSource = SingletonProvider.of(DefaultFactories.SESSION_CACHE);
    this.sessionCache = new DerivedFactory(sessionCacheSource, 1);
    this.sessionFactory = new HostModuleFactory(hostHolder, 1);
    this.sessionListener = new OutputFactory(profileProvider, 23);
    this.sessionPolicy = SingletonProvider.of(new DerivedFactory(settingsProvider, 11));
    this.sessionTimer = new DerivedFactory(configProvider, 29);
    this.sessionLimiter = new ContextModuleFactory(context, 4);
    this.sessionPool = new ContextModuleFactory(context, 10);
    this.sessionMonitor = new OutputFactory(profileProvider, 21);
    this.sessionCounterHolder = SingletonProvider.of(new DerivedFactory(settingsProvider, 9));
    this.sessionReporter = new DerivedFactory(configProvider, 28);
    this.sessionAuditor = new ContextModuleFactory(context, 1);
    this.sessionBuilder = new SimpleFactory(21);
    this.sessionResolver = new SimpleFactory(23);
    sessionHandler = new ContextModuleFactory(context, 13);
    sessionProviderOne = SingletonProvider.of(new OutputFactory(profileProvider, 24));
    sessionProviderTwo = (SingletonProvider.of(new OutputFactory(tokenParser, 27)));
    this.sessionProviderThree = SingletonProvider.of(new DerivedFactory(settingsProvider, 13));
    this.sessionProviderFour = SingletonProvider.of(new DerivedFactory(clientProvider, 17));
    this.sessionRetry = new DerivedFactory(configProvider, 25);
    sessionEvictor = new ContextModuleFactory(context, 6);
    // SimpleFactory is built in two forms here, an int alone or false plus an int; sessionClock,
    // sessionGate, sessionFlag and sessionToggle use the second.
    this.sessionClock = new SimpleFactory(false, 19);
    this.sessionExpiry = SingletonProvider.of(new HolderFactory(tokenManager, 7));
    this.sessionRenewer = new DerivedFactory(configProvider, 27);
    this.sessionLogger = new ContextModuleFactory(context, 12);
    int setSizeHint = ProviderSet.sizeHint;
    List emptyProviders = Collections.emptyList();
    // The list holds the objects that sessionRenewer and sessionLogger refer to at this moment, so
    // reassigning those non-final fields later does not change what this list holds.
    List chainList = new ArrayList<>(2);
    chainList.add(sessionRenewer);
    chainList.add(sessionLogger);
    // Built directly from two lists instead of through ProviderSet.builder; the first list is
    // empty and the second holds the two factories that sessionChain's set-backed factory wraps.
    ProviderSet chainArrayList = new ProviderSet(emptyProviders, chainList);

    this.sessionChain = SingletonProvider.of(new SetBackedFactory(chainArrayList, 13));
    this.sessionSink = new ContextModuleFactory(context, 0);
    sessionGate = new SimpleFactory(false, 24);
    this.sessionQueue = new ContextModuleFactory(context, 3);
    sessionHook = new ContextModuleFactory(context, 8);

    List noProviders = Collections.emptyList();
    List obsList = new ArrayList<>(1);
    obsList.add(sessionHook);
    // Same direct construction with one factory, sessionHook, in the second list;
    // sessionObserverChain wraps it.
    ProviderSet obsArrayList = new ProviderSet(noProviders, obsList);

    sessionObserverChain = SingletonProvider.of(new SetBackedFactory(obsArrayList, 7));
    sessionFlag = new SimpleFactory(false, 22);
    sessionToggle = new SimpleFactory(false, 20);
  }

  /** Creates a session bound to this graph and its parent. */
  public final OpenSession createSession(SessionRequest request, SessionOptions options) {
    // Each call builds a new OpenSession from the caller's request and options together with
    // parent and self; the graph's fields are not changed, so every session made from one graph
    // receives the same graph instance.
    return new OpenSession(parent, self, request, options);
  }
}
