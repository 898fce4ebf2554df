/*
 * Assembles a media-rendering object graph entirely inside one constructor, wrapping the sources
 * exposed by Dependencies and the other constructor arguments into layered provider, mapper, list
 * and map nodes, and publishing many of them as public fields. Construction runs strictly top to
 * bottom, because each new node receives already-built nodes as constructor arguments, so a node
 * has to be created before anything that takes it. A few shared nodes (providerFactory,
 * cacheProvider, sessionProvider, consentProvider, schedulerProvider) feed many branches at once,
 * as do the logger and executor holders looked up on Dependencies. The branches meet in
 * rootRendererProvider, whose RendererRoot takes the render pipeline, logger set, host factory,
 * network and preview groups built earlier.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import app.media.sdk.HandlerFactory;

/**
 * Final, so it cannot be subclassed. The public fields carry the nodes reached by name later on,
 * while many intermediate nodes live only in constructor locals and can be reached only through
 * the objects that received them as arguments.
 */
public final class RenderingGraph {
    /**
     * Set by the field initialiser, which Java runs before the constructor body, so it already
     * points at this graph when nativeRendererFactory wraps it. The renderer adapters built from
     * that wrapper therefore hold a reference to a graph whose later fields stay null until the
     * constructor returns.
     */
    public final RenderingGraph selfRef = this;
    /**
     * Supplies most leaf sources. The constructor reads its public source fields directly and also
     * hands it to the static Dependencies helpers such as loggerHolder, executorHolder and
     * configHolder, which are called afresh for nearly every node.
     */
    public final Dependencies dependencies;
    public final AppContext appContext;
    /**
     * Built from the contextHolder parameter and passed into a large share of the nodes below,
     * including the scheduler, storage, parser, sandbox, host and root renderer nodes, so it has
     * to exist before all of them.
     */
    public final SupplierFactory providerFactory;
    /**
     * Wraps dependencies.clientSource, not configSource. It reaches schedulerFactory,
     * componentMeta, thirdPartyRendererProvider, the render pipeline, the network chain and the
     * root group.
     */
    public final LazyProvider configProvider;
    /**
     * Despite its name, it wraps a DelegatingFactory over providerFactory rather than any executor
     * source from Dependencies.
     */
    public final LazyProvider executorProvider;
    /**
     * This field and schedulerFactory both use the imported HandlerFactory, with different
     * argument lists. This one has to be built first, because schedulerFactory takes it as its
     * last argument.
     */
    public final LazyProvider schedulerProvider;
    public final HandlerFactory schedulerFactory;
    public final ValueProvider handlerFactory;
    public final LazyProvider settingsProvider;
    public final LazyProvider storeProvider;
    public final LazyProvider signalsProvider;
    public final LazyProvider rendererProvider;
    public final LazyProvider rendererMapProvider;
    public final LazyProvider networkProvider;
    public final LazyProvider clientProvider;
    /**
     * Added to the session list through addLazy, while networkProvider and dispatchProvider, which
     * sit beside it, go through add.
     */
    public final ProviderMapper clientHolder;
    public final LazyProvider reporterProvider;
    public final ProviderPair sessionFactory;
    public final LazyProvider dispatchProvider;
    public final LazyProvider sessionProvider;
    public final LazyProvider cacheProvider;
    /**
     * Reached from two places: wrapped in a ProviderHolderB under the
     * invokeGetTopicsApiWithRecordObservation module key, and passed into the ProviderChain that
     * closes the component list.
     */
    public final ServiceFactory2 pageFactory;
    public final ProviderPair moduleFactory;
    public final LazyProvider storageProvider;
    public final LazyProvider consentProvider;
    public final LazyProvider tracerProvider;
    public final ProviderMapper tracerHolder;
    /**
     * Holds the flagSource argument, not the ContextHolder argument of the same name. Inside the
     * constructor, the bare name contextHolder means the parameter and this.contextHolder means
     * this field, so the two are easy to swap by mistake.
     */
    public final InstanceFactory contextHolder;
    public final LazyProvider bridgeProvider;
    public final LazyProvider bridgeWrapperProvider;
    public final LazyProvider adapterProvider;
    public final LazyProvider adapterWrapperProvider;
    public final ProviderDelegate adapterFactory;
    public final LazyMapper adapterHolder;
    public final LazyProvider formatProvider;
    public final ProviderMapper formatHolder;
    public final ProviderMapper formatFactory;
    public final LazyProvider mediaProvider;
    public final LazyProvider mediaCacheProvider;
    public final ProviderCombiner loaderFactory;
    public final ProviderCaller loaderFactoryHolder;
    public final ProviderCombiner uploadFactory;
    public final ProviderCombiner uploadProvider;
    public final ProviderCombiner uploadHolder;
    public final ProviderCombiner downloadFactory;
    public final ProviderCombiner downloadProvider;
    public final ProviderCombiner downloadHolder;
    public final ProviderJoiner queueFactory;
    public final ProviderCombiner queueProvider;
    public final ProviderJoiner queueHolder;
    public final ProviderMapper pollProvider;
    public final ProviderCombiner pollFactory;
    public final ProviderMapper pollHolder;
    public final ProviderCombiner timerFactory;
    public final ProviderCombiner timerProvider;
    public final ProviderCombiner timerWrapperProvider;
    public final ProviderCombiner clockFactory;
    public final ProviderCombiner clockProvider;
    public final ProviderMapper clockHolder;
    public final ProviderCombiner parserFactory;
    public final ProviderCombiner parserProvider;
    public final ProviderCombiner parserHolder;
    public final ProviderCombiner encoderFactory;
    public final ProviderCombiner encoderProvider;
    public final ProviderCombiner encoderHolder;
    public final ProviderCombiner decoderFactory;
    public final ProviderCombiner decoderProvider;
    public final ProviderLinker validatorFactory;
    public final ProviderLinker validatorProvider;
    public final LazyProvider sandboxProvider;
    public final ProviderWrapper sandboxFactory;
    public final LazyProvider scriptProvider;
    public final LazyProvider scriptFactory;
    /**
     * Built from eleven inputs, among them sessionProvider, mediaProvider, mediaCacheProvider,
     * componentMeta and scriptListHolder. It is then reused by hostSet and by RendererRoot.
     */
    public final h9.HostFactory hostFactory;
    public final LazyProvider hostProvider;
    public final LazyProvider hostHolder;
    public final LazyProvider rendererBridgeProvider;
    public final ProviderCaller rendererFactory;
    public final SupplierFactory rendererHelperFactory;
    public final LazyMapper rendererHelperHolder;
    public final MapFactory nativeRendererProvider;
    public final InstanceFactory nativeRendererFactory;
    public final LazyProvider thirdPartyRendererProvider;
    public final LazyProvider thirdPartyRendererFactory;
    /**
     * Typed as RenderPipeline. It gathers the session, consent, host list, renderer bridge,
     * renderer set and request factory, and RendererRoot receives it first among the three rtb
     * fields.
     */
    public final RenderPipeline rtbRendererFactory;
    public final LazyProvider rtbRendererProvider;
    public final InstanceFactory rtbRendererHolder;
    public final ProviderHolderB loggerFactory;
    public final ProviderSet loggerProvider;
    public final LazyProvider rootRendererProvider;
    public final ProviderDelegate rootRendererFactory;
    public final FlagHolder rootRendererHolder;
    public final ProviderIndexer firstPartyFactory;
    public final ProviderDelegate firstPartyHolder;
    public final LazyMapper firstPartyProvider;
    public final SupplierFactory firstPartyHelperFactory;
    public final ProviderIndexer firstPartyHelperProvider;
    public final LazyProvider networkHolder;
    /**
     * This field and the ones down to listenerHolder are not final, so they can be reassigned
     * after construction. Objects that already received the old value keep it; for example,
     * featureList keeps the featureWrapperFactory and featureWrapperHolder it was given.
     */
    public ProviderDelegate networkFactory;
    public LazyMapper networkWrapperFactory;
    public ProviderIndexer networkWrapperProvider;
    public LazyProvider networkWrapperHolder;
    public ProviderDelegate networkHelperFactory;
    public LazyMapper networkHelperProvider;
    public LazyMapper networkHelperHolder;
    public FlagHolder flagFactory;
    public FlagHolder flagHolder;
    public LazyMapper flagProvider;
    public LazyProvider flagSupplier;
    public LazyProvider flagWrapperProvider;
    public LazyProvider flagWrapperSupplier;
    public LazyProvider featureSupplier;
    public ProviderDelegate featureFactory;
    public LazyMapper featureHolder;
    public FlagHolder featureFlagFactory;
    public LazyProvider featureProvider;
    public ProviderDelegate featureWrapperFactory;
    public LazyMapper featureWrapperHolder;
    public LazyProvider listenerProvider;
    public LazyMapper listenerFactory;
    public FlagHolder listenerFlagFactory;
    public LazyMapper listenerHolder;
    /**
     * Final again from here on. callbackFactory and callbackHolder are two more LazyMapper views
     * over slideshowBinding, each with its own trailing integer.
     */
    public final LazyMapper callbackFactory;
    public final LazyMapper callbackHolder;
    public final ProviderMapper callbackProvider;
    public final FlagHolder callbackFlagFactory;
    public final LazyProvider callbackSupplier;

    /**
     * Several arguments are used once: externalModule only in validatorProvider, appIdHolder only
     * in clockFactory, handlerHolder only in consentSet and flagSource only in the contextHolder
     * field. slideshowBinding and the contextHolder parameter recur across many nodes.
     */
    public RenderingGraph(Dependencies dependencies,
                          ExternalModule externalModule,
                          AppContext appContext,
                          SlideshowDialogBinding slideshowBinding,
                          ContextHolder contextHolder,
                          HandlerHolder handlerHolder,
                          FlagSource flagSource,
                          AppIdHolder appIdHolder) {
        // Assigned before anything else because almost every later line reads this.dependencies.
        // If it were still null, each such field access would throw NullPointerException.
        this.dependencies = dependencies;
        this.appContext = appContext;
        // The executor, scheduler and parser nodes below take this instance, so it must stay ahead
        // of them. The later SupplierFactory objects over the same contextHolder use other
        // trailing integers and are separate instances.
        this.providerFactory = new SupplierFactory(contextHolder, 3);
        this.configProvider = LazyProvider.of(new ValueProvider(this.dependencies.clientSource, 2));
        this.executorProvider = LazyProvider.of(new DelegatingFactory(this.providerFactory, 3));
        this.schedulerProvider = LazyProvider.of(new HandlerFactory(this.dependencies.executorSource,
                this.dependencies.networkSource,
                this.dependencies.mediaSource,
                this.providerFactory,
                this.executorProvider,
                Providers.eventFlag,
                this.dependencies.tracerSource));
        // Takes configProvider and schedulerProvider, so both must be assigned above it. It is
        // kept as a field and later becomes the first argument of RendererRoot.
        this.schedulerFactory = new HandlerFactory(this.dependencies.contextSource,
                this.dependencies.executorSource,
                this.dependencies.configSource,
                this.providerFactory,
                Providers.eventFlag,
                this.configProvider,
                this.schedulerProvider);
        this.handlerFactory = new ValueProvider(this.dependencies.executorSource, 0);
        this.settingsProvider = LazyProvider.of(Providers.settingsSource);
        // Needs handlerFactory and settingsProvider from the two preceding lines. The store then
        // feeds rendererMapProvider, bridgeProvider, the third-party renderer group and
        // RendererAssembly.
        this.storeProvider = LazyProvider.of(new ProviderSet(this.dependencies.executorSource,
                this.handlerFactory,
                this.dependencies.configSource,
                ComponentSources.featureFlag,
                this.settingsProvider,
                5));

        this.signalsProvider = LazyProvider.of(ComponentSources.signalCounter);
        this.rendererProvider = LazyProvider.of(Providers.streamSource);
        int mapSize = MapFactory.size;
        // A two-entry LinkedHashMap keyed by ComponentKind, so iteration yields SIGNALS before
        // RENDERER, which is the order of the puts below.
        LinkedHashMap rendererMap = MapUtil.linkedMap(2);
        ComponentKind signals = ComponentKind.SIGNALS;
        // The locals signalsProvider and rendererProvider shadow the fields of the same name but
        // hold the same objects.
        LazyProvider signalsProvider = this.signalsProvider;
        BaseLogger.checkNotNull(signalsProvider, "provider");
        rendererMap.put(signals, signalsProvider);
        ComponentKind renderer = ComponentKind.RENDERER;
        LazyProvider rendererProvider = this.rendererProvider;
        BaseLogger.checkNotNull(rendererProvider, "provider");
        rendererMap.put(renderer, rendererProvider);
        MapFactory mapFactory7 = new MapFactory(rendererMap);
        // Pairs the store with the ComponentKind map. The result, wrapped in a ProviderHolderB and
        // then a LazyProvider, becomes the first lazy entry of the session list.
        ProviderPair pair5 = new ProviderPair(this.storeProvider, mapFactory7, 19);
        this.rendererMapProvider = LazyProvider.of(new ProviderHolderB(16, pair5));
        // Every list builder in this constructor is created with the exact number of add calls and
        // then of addLazy calls that follow it. Here that is two add calls and no lazy ones, so a
        // new entry has to be counted into the matching argument.
        ListBuilder rendererListBuilder = ListProvider.builder(2, 0);
        rendererListBuilder.add(ComponentSources.listenerSource);
        rendererListBuilder.add(Providers.viewSource);
        ListProvider rendererList = rendererListBuilder.build();
        // Local despite its name. It joins schedulerProvider, the two-entry listener-and-view list
        // and the script source, and is used only as the inner node of networkProvider.
        LazyProvider adapterLazy = LazyProvider.of(new ProviderLinker(this.schedulerProvider,
                rendererList,
                this.dependencies.scriptSource,
                13));
        this.networkProvider = LazyProvider.of(new ProviderDelegate(adapterLazy, 19));
        // clientProvider is the base of clientHolder and of eight ProviderDelegate nodes, from
        // adapterFactory to the delegates further down. Each delegate is built with a different
        // trailing integer from 22 to 29.
        this.clientProvider = LazyProvider.of(new ProviderPair(this.dependencies.sessionSource,
                this.dependencies.contextSource,
                20));
        this.clientHolder = new ProviderMapper(this.clientProvider, 0);
        this.reporterProvider = LazyProvider.of(Providers.reporterSource);
        ServiceFactory2 schedulerOrFeature = new ServiceFactory2(this.dependencies.executorSource, 10);
        this.sessionFactory = new ProviderPair(schedulerOrFeature,
                this.dependencies.eventSource,
                28);
        // A two-step chain: sessionFactory is combined with the parser source, that result with
        // reporterProvider, and the outcome becomes dispatchProvider.
        ProviderCombiner sessionListener = new ProviderCombiner(this.sessionFactory, this.dependencies.parserSource, 0);
        ProviderCombiner networkCombo = new ProviderCombiner(this.reporterProvider, sessionListener, 1);
        this.dispatchProvider = LazyProvider.of(new ProviderHolderB(20, networkCombo));
        // Two eager entries (networkProvider and dispatchProvider) and two lazy ones
        // (rendererMapProvider and clientHolder), matching the builder's 2 and 2. The calls
        // interleave lazy and eager additions, but each kind counts toward its own argument.
        ListBuilder sessionListBuilder = ListProvider.builder(2, 2);
        sessionListBuilder.addLazy(this.rendererMapProvider);
        sessionListBuilder.add(this.networkProvider);
        sessionListBuilder.addLazy(this.clientHolder);
        sessionListBuilder.add(this.dispatchProvider);
        ListProvider sessionListBuilt = sessionListBuilder.build();
        ListHolder listHolder = new ListHolder(sessionListBuilt, 24);
        // sessionProvider joins dependencies.dataSource with the four-entry session list and is
        // among the most reused nodes. The media cache, host factory, both partner renderer metas,
        // the pipeline, the preview pair, the root group and RendererRoot all take it.
        ProviderCombiner clientCombiner = new ProviderCombiner(this.dependencies.dataSource, listHolder, 29);
        this.sessionProvider = LazyProvider.of(clientCombiner);
        ProviderHolderB indicator1 = new ProviderHolderB(1, this.dependencies.appMeasurementSource);
        // Three separate ProviderIndexer nodes read dependencies.cookieSource, with trailing
        // integers 8, 7 and 11. They back setInspectorServerData, setInspectorGesture and
        // setTestMode.
        ProviderIndexer processCombiner = new ProviderIndexer(this.dependencies.cookieSource, 8);
        // String-keyed with two entries. It is later paired with the nine-entry module map, and
        // the eleven keys across both maps are all distinct.
        LinkedHashMap rendererMap3 = MapUtil.linkedMap(2);
        rendererMap3.put("setAppMeasurementNPA", indicator1);
        rendererMap3.put("setInspectorServerData", processCombiner);
        MapFactory mapFactory3 = new MapFactory(rendererMap3);
        // cacheProvider is built from the contextHolder parameter and the executor source. It must
        // precede the setCookie indexer just below and the many media, validator, script, renderer
        // and logger nodes that read it.
        ProviderPair pair4 = new ProviderPair(contextHolder, this.dependencies.executorSource, 10);
        this.cacheProvider = LazyProvider.of(pair4);
        ProviderIndexer http209 = new ProviderIndexer(this.cacheProvider, 10);
        ProviderIndexer http209b = new ProviderIndexer(this.dependencies.renderInBrowserSource, 9);
        // Both content settings come from a ProviderAdapter over the parser source with different
        // integers, but only the URL setting is wrapped in a LazyProvider before it enters the
        // module map.
        ProviderAdapter contentUrl300 = new ProviderAdapter(this.dependencies.parserSource, 0);
        LazyProvider contentUrl300Lazy = LazyProvider.of(contentUrl300);
        ProviderAdapter contentVertical300 = new ProviderAdapter(this.dependencies.parserSource, 1);
        ServiceFactory2 configCallback = new ServiceFactory2(this.dependencies.executorSource, 5);
        ProviderIndexer localMediaProvider300 = new ProviderIndexer(this.dependencies.cookieSource, 7);
        ProviderIndexer forwardScroll = new ProviderIndexer(this.dependencies.cookieSource, 11);
        ProviderSupplier eventDispatcher300 = ProviderSuppliers.of(Providers.consentSource);
        this.pageFactory = new ServiceFactory2(this.dependencies.executorSource, 13);
        ProviderHolderB callbackManager1 = new ProviderHolderB(0, this.pageFactory);

        // Sized for nine entries and given exactly nine puts. Each key maps to one of the nodes
        // built just above.
        MapBuilder moduleBuilder = new MapBuilder(9);
        moduleBuilder.put("setCookie", http209);
        moduleBuilder.put("setRenderInBrowser", http209b);
        moduleBuilder.put("contentUrlOptedOutSetting", contentUrl300Lazy);
        moduleBuilder.put("contentVerticalOptedOutSetting", contentVertical300);
        moduleBuilder.put("setAppMeasurementConsentConfig", configCallback);
        moduleBuilder.put("setInspectorGesture", localMediaProvider300);
        moduleBuilder.put("setTestMode", forwardScroll);
        moduleBuilder.put("setPrivacyPreservingApiConsent", eventDispatcher300);
        moduleBuilder.put("invokeGetTopicsApiWithRecordObservation", callbackManager1);
        MapFactory moduleMap = moduleBuilder.build();
        // moduleFactory pairs the two-entry map with the nine-entry map and is passed to
        // RendererRoot.
        this.moduleFactory = new ProviderPair(mapFactory3, moduleMap, 2);
        // Collects the dialog, thread and module sources, and is used only inside consentSet.
        ProviderCollector appSettingsProvider = new ProviderCollector(this.dependencies.dialogSource,
                this.dependencies.threadSource,
                this.dependencies.moduleSource,
                0);
        ProviderPair clientFactory = new ProviderPair(contextHolder, this.executorProvider, 9);
        this.storageProvider = LazyProvider.of(clientFactory);
        // Combines handlerHolder, the script source, the collector above, storageProvider and the
        // adapter source, so storageProvider must be assigned first. Consent later feeds the
        // renderer bridge, both renderer chains, the request factory and the pipeline.
        ProviderSet consentSet = new ProviderSet(handlerHolder,
                this.dependencies.scriptSource,
                appSettingsProvider,
                this.storageProvider,
                this.dependencies.adapterSource,
                11);
        this.consentProvider = LazyProvider.of(consentSet);
        // The tracer node is built from the executor and media sources. tracerProvider goes to the
        // sandbox composite, and its mapper tracerHolder heads the host list.
        ProviderCombiner scriptEngineProvider = new ProviderCombiner(this.dependencies.executorSource, this.dependencies.mediaSource, 28);
        this.tracerProvider = LazyProvider.of(scriptEngineProvider);
        this.tracerHolder = new ProviderMapper(this.tracerProvider, 21);
        this.contextHolder = InstanceFactory.of(flagSource);
        // Pairs storeProvider with the flagSource wrapper just assigned. bridgeProvider is then
        // the base of six ProviderDelegate nodes with trailing integers 9 to 14, starting with the
        // bridge wrapper a few lines below.
        ProviderReplacer bridgeFlagProvider = new ProviderReplacer(this.storeProvider, this.contextHolder, 1);
        this.bridgeProvider = LazyProvider.of(bridgeFlagProvider);
        ProviderDelegate secondaryBridgeProvider300 = new ProviderDelegate(this.bridgeProvider, 10);
        this.bridgeWrapperProvider = LazyProvider.of(secondaryBridgeProvider300);
        // Joins schedulerProvider with the network source. adapterProvider is the base of three
        // delegates, with integers 15, 16 and 17.
        ProviderJoiner clientPoolProvider1 = new ProviderJoiner(this.schedulerProvider, this.dependencies.networkSource, 18);
        this.adapterProvider = LazyProvider.of(clientPoolProvider1);
        ProviderDelegate secondaryAdapterProvider = new ProviderDelegate(this.adapterProvider, 16);
        this.adapterWrapperProvider = LazyProvider.of(secondaryAdapterProvider);
        this.adapterFactory = new ProviderDelegate(this.clientProvider, 23);
        // First of fifteen LazyMapper views over slideshowBinding. Each takes a different trailing
        // integer, and every value from 0 to 15 except 9 appears once.
        this.adapterHolder = new LazyMapper(slideshowBinding, 2);
        ProviderLinker formatFlagProvider = new ProviderLinker(this.dependencies.cookieSource,
                this.providerFactory,
                this.executorProvider,
                15);
        this.formatProvider = LazyProvider.of(formatFlagProvider);
        this.formatHolder = new ProviderMapper(this.formatProvider, 3);
        // Maps cacheProvider, not formatProvider. formatFactory and mediaProvider both go to
        // formatMeta and hostFactory, and mediaProvider also goes to validatorFactory.
        this.formatFactory = new ProviderMapper(this.cacheProvider, 4);
        ProviderPair mediaFactory1 = new ProviderPair(this.cacheProvider, this.formatFactory, 24);
        this.mediaProvider = LazyProvider.of(mediaFactory1);
        // mediaCacheProvider joins sessionProvider with cacheProvider, so both must be assigned
        // before it. hostFactory is its only consumer.
        ProviderJoiner consentStateProvider = new ProviderJoiner(this.sessionProvider, this.cacheProvider, 21);
        this.mediaCacheProvider = LazyProvider.of(consentStateProvider);

        // loaderFactory combines the upload source, providerFactory, the executor source and the
        // session holder from Dependencies with the logger holder. It heads the component list.
        LazyProvider timelineHelper = Dependencies.sessionHolder(this.dependencies);
        h9.ProviderMeta providerMeta = new h9.ProviderMeta(this.dependencies.uploadSource, this.providerFactory, this.dependencies.executorSource, timelineHelper, 19);
        LazyProvider realHolder = Dependencies.loggerHolder(this.dependencies);
        ProviderCombiner uploadLoggerCombiner = new ProviderCombiner(providerMeta, realHolder, 6);
        this.loaderFactory = uploadLoggerCombiner;
        // A ProviderCaller over appContext, separate from rendererFactory, which uses another
        // integer. This one is reused in the upstream list and as the last member of rendererSet.
        this.loaderFactoryHolder = new ProviderCaller(appContext, 2);
        ProviderHolderB firebaseIdProvider = new ProviderHolderB(9, this.loaderFactoryHolder);
        // combinedList has one lazy entry (the firebaseIdProvider holder) and one eager event
        // flag. The same list object feeds uploadListener, validatorProvider and the listValue
        // component.
        ListBuilder upstreamListBuilder = ListProvider.builder(1, 1);
        upstreamListBuilder.addLazy(firebaseIdProvider);
        upstreamListBuilder.add(Providers.eventFlag);
        ListProvider combinedList = upstreamListBuilder.build();
        // This local is the result of Dependencies.executorHolder, not the
        // dependencies.executorSource field used earlier. The later nodes in this part also use
        // the helper form.
        ExecutorHolder executorSource = Dependencies.executorHolder(this.dependencies);
        ProviderCombiner uploadListener = new ProviderCombiner(executorSource, combinedList, 27);
        LazyProvider loggerSource = Dependencies.loggerHolder(this.dependencies);
        // From here to decoderProvider, most fields are a ProviderCombiner of one inner node with
        // a fresh Dependencies.loggerHolder call. The exceptions are queueFactory and queueHolder,
        // which are ProviderJoiner nodes, and pollProvider, pollHolder and clockHolder, which map
        // the logger holder directly.
        this.uploadFactory = new ProviderCombiner(uploadListener, loggerSource, 21);
        LazyProvider identitySource = Dependencies.identityHolder(this.dependencies);
        LazyProvider eventSource = Dependencies.eventHolder(this.dependencies);
        ProviderCollector statusCollector = new ProviderCollector(identitySource, eventSource, this.dependencies.statusSource, 1);
        this.uploadProvider = new ProviderCombiner(statusCollector, Dependencies.loggerHolder(this.dependencies), 7);
        ProviderMapper cacheMapper = new ProviderMapper(this.cacheProvider, 15);
        this.uploadHolder = new ProviderCombiner(cacheMapper, Dependencies.loggerHolder(this.dependencies), 15);
        ServiceFactory2 downloadService = new ServiceFactory2(Dependencies.executorHolder(this.dependencies), 18);
        this.downloadFactory = new ProviderCombiner(downloadService, Dependencies.loggerHolder(this.dependencies), 14);
        ServiceFactory2 downloadProviderService = new ServiceFactory2(Dependencies.executorHolder(this.dependencies), 16);
        this.downloadProvider = new ProviderCombiner(downloadProviderService, Dependencies.loggerHolder(this.dependencies), 11);
        ProviderLinker downloadLinker = new ProviderLinker(Dependencies.executorHolder(this.dependencies),
                Dependencies.configHolder(this.dependencies),
                this.dependencies.downloadSource,
                23);
        this.downloadHolder = new ProviderCombiner(downloadLinker, Dependencies.loggerHolder(this.dependencies), 24);
        this.queueFactory = new ProviderJoiner(this.dependencies.uploadSource, Dependencies.loggerHolder(this.dependencies), 25);
        ServiceFactory2 queueService = new ServiceFactory2(Dependencies.executorHolder(this.dependencies), 23);
        this.queueProvider = new ProviderCombiner(queueService, Dependencies.loggerHolder(this.dependencies), 26);
        this.queueHolder = new ProviderJoiner(this.dependencies.queueSource, Dependencies.loggerHolder(this.dependencies), 24);
        new IndexedFactory(25);
        this.pollProvider = new ProviderMapper(Dependencies.loggerHolder(this.dependencies), 14);
        ProviderBridge pollBridge = new ProviderBridge(Dependencies.hostConfigHolder(this.dependencies),
                Dependencies.executorHolder(this.dependencies),
                7);
        this.pollFactory = new ProviderCombiner(pollBridge, Dependencies.loggerHolder(this.dependencies), 23);
        new IndexedFactory(24);
        this.pollHolder = new ProviderMapper(Dependencies.loggerHolder(this.dependencies), 13);
        ProviderMapper timerMapper = new ProviderMapper(Dependencies.timerHolder(this.dependencies), 17);
        this.timerFactory = new ProviderCombiner(timerMapper, Dependencies.loggerHolder(this.dependencies), 20);
        ProviderMapper sessionMapper = new ProviderMapper(Dependencies.sessionHolder(this.dependencies), 10);
        this.timerProvider = new ProviderCombiner(sessionMapper, Dependencies.loggerHolder(this.dependencies), 9);
        ServiceFactory2 timerService = new ServiceFactory2(Dependencies.executorHolder(this.dependencies), 20);
        this.timerWrapperProvider = new ProviderCombiner(timerService, Dependencies.loggerHolder(this.dependencies), 25);
        // appIdHolder is wrapped as an instance and adapted before being combined with the logger
        // holder into clockFactory. This is its only use.
        InstanceFactory appIdInstance = InstanceFactory.of(appIdHolder);
        InstanceAdapter appIdAdapter = new InstanceAdapter(appIdInstance, 3);
        this.clockFactory = new ProviderCombiner(appIdAdapter, Dependencies.loggerHolder(this.dependencies), 12);
        ProviderLinker clockLinker = new ProviderLinker(this.dependencies.clockSource, this.providerFactory, Providers.eventFlag, 19);
        this.clockProvider = new ProviderCombiner(clockLinker, Dependencies.loggerHolder(this.dependencies), 13);
        new IndexedFactory(23);
        this.clockHolder = new ProviderMapper(Dependencies.loggerHolder(this.dependencies), 12);
        ProviderMapper parserMapper = new ProviderMapper(Dependencies.parserHolder(this.dependencies), 16);
        this.parserFactory = new ProviderCombiner(parserMapper, Dependencies.loggerHolder(this.dependencies), 19);
        DelegatingFactory parserDelegate = new DelegatingFactory(this.providerFactory, 5);
        this.parserProvider = new ProviderCombiner(parserDelegate, Dependencies.loggerHolder(this.dependencies), 17);
        // Unlike the other combiners, this one's inner node is a DualProvider over providerFactory
        // and the parser config source.
        DualProvider parserConfig = new DualProvider(this.providerFactory, this.dependencies.parserConfigSource);
        this.parserHolder = new ProviderCombiner(parserConfig, Dependencies.loggerHolder(this.dependencies), 5);
        ProviderLinker encoderLinker = new ProviderLinker(Dependencies.executorHolder(this.dependencies),
                this.providerFactory,
                Dependencies.configHolder(this.dependencies),
                22);
        this.encoderFactory = new ProviderCombiner(encoderLinker, Dependencies.loggerHolder(this.dependencies), 22);
        ConfigAdapter encoderConfig = new ConfigAdapter(Dependencies.configHolder(this.dependencies), 1);
        this.encoderProvider = new ProviderCombiner(encoderConfig, Dependencies.loggerHolder(this.dependencies), 10);
        ServiceFactory2 encoderService = new ServiceFactory2(Dependencies.executorHolder(this.dependencies), 19);
        this.encoderHolder = new ProviderCombiner(encoderService, Dependencies.loggerHolder(this.dependencies), 16);
        ProviderBridge decoderBridge = new ProviderBridge(Dependencies.executorHolder(this.dependencies),
                this.dependencies.decoderSource,
                6);
        this.decoderFactory = new ProviderCombiner(decoderBridge, Dependencies.loggerHolder(this.dependencies), 18);
        ServiceFactory2 decoderService = new ServiceFactory2(Dependencies.executorHolder(this.dependencies), 15);
        this.decoderProvider = new ProviderCombiner(decoderService, Dependencies.loggerHolder(this.dependencies), 8);
        // validatorFactory needs mediaProvider. validatorProvider wraps externalModule in a
        // ProviderHolderB and reuses cacheProvider and combinedList, so all of these must exist
        // before the two validators.
        this.validatorFactory = new ProviderLinker(this.providerFactory,
                this.mediaProvider,
                Dependencies.cookieHolder(this.dependencies),
                21);
        ProviderHolderB moduleHolder = new ProviderHolderB(2, externalModule);
        this.validatorProvider = new ProviderLinker(moduleHolder, this.cacheProvider, combinedList, 20);
        // sandboxOptions is built from the sandbox holder, the options holder and providerFactory.
        // sandboxProvider then joins the sandbox holder again with those options.
        LazyProvider sandboxOptions = LazyProvider.of(new ProviderLinker(Dependencies.sandboxHolder(this.dependencies),
                Dependencies.optionsHolder(this.dependencies),
                this.providerFactory,
                5));
        // sandboxFactory wraps this node, and it is also the base of six ProviderIndexer nodes
        // with integers 21 to 26.
        this.sandboxProvider = LazyProvider.of(new ProviderJoiner(Dependencies.sandboxHolder(this.dependencies), sandboxOptions, 7));
        this.sandboxFactory = new ProviderWrapper(this.sandboxProvider, 19);
        // Takes both sandboxFactory and the sandboxProvider it wraps, along with tracerProvider
        // and schedulerProvider. It is one of the forty-four component entries.
        CompositeFactory sandboxComposite = new CompositeFactory(Dependencies.executorHolder(this.dependencies),
                this.sandboxFactory,
                Dependencies.metricsHolder(this.dependencies),
                this.sandboxProvider,
                this.tracerProvider,
                this.providerFactory,
                this.schedulerProvider,
                Dependencies.dataHolder(this.dependencies),
                this.dependencies.sandboxSource);
        // Apart from scriptProvider, the nodes built from here to pageChain serve only as entries
        // of the component list below.
        DualProvider sandboxDual = new DualProvider(Dependencies.sandboxHolder(this.dependencies), this.providerFactory, 1);
        ValueProvider listValue = new ValueProvider(combinedList, 1);
        // Another SupplierFactory over the contextHolder parameter, separate from providerFactory.
        SupplierFactory contextSupplierFactory = new SupplierFactory(contextHolder, 0);
        ProviderHolderB contextSupplier = new ProviderHolderB(21, contextSupplierFactory);
        h9.ProviderMeta formatMeta = new h9.ProviderMeta(this.formatFactory,
                this.mediaProvider,
                Dependencies.executorHolder(this.dependencies),
                this.schedulerProvider,
                20);
        // Adapts the flagSource wrapper held in this.contextHolder, not the ContextHolder
        // parameter.
        InstanceAdapter contextAdapter = new InstanceAdapter(this.contextHolder, 4);
        ProviderLinker configLinker = new ProviderLinker(this.providerFactory,
                Dependencies.configHolder(this.dependencies),
                Dependencies.optionsHolder(this.dependencies),
                18);
        LazyProvider networkBridge = LazyProvider.of(new ProviderBridge(Dependencies.networkHolder(this.dependencies),
                Dependencies.executorHolder(this.dependencies),
                2));
        ProviderJoiner networkJoiner = new ProviderJoiner(networkBridge, Dependencies.loggerHolder(this.dependencies), 23);
        // scriptProvider maps the identity holder. It is kept as a field because both scriptGroup
        // here and scriptJoiner in the RTB renderer branch take it.
        this.scriptProvider = LazyProvider.of(new ProviderMapper(Dependencies.identityHolder(this.dependencies), 8));
        ProviderGroup scriptGroup = new ProviderGroup(Dependencies.loggerHolder(this.dependencies),
                Providers.eventFlag,
                this.dependencies.hostConfigSource,
                this.cacheProvider,
                this.providerFactory,
                this.scriptProvider,
                Dependencies.identityHolder(this.dependencies),
                this.dependencies.hostOptionsSource);
        ProviderJoiner settingsJoiner = new ProviderJoiner(this.settingsProvider, this.executorProvider, 26);
        ProviderSet cacheSet = new ProviderSet(Dependencies.loggerHolder(this.dependencies),
                Providers.eventFlag,
                this.cacheProvider,
                this.providerFactory,
                Dependencies.contextInstance(this.dependencies));
        ProviderTriple sessionTriple = new ProviderTriple(Dependencies.executorHolder(this.dependencies),
                Dependencies.sessionHolder(this.dependencies),
                Dependencies.loggerHolder(this.dependencies),
                1);
        ServiceFactory2 pageService = new ServiceFactory2(Dependencies.executorHolder(this.dependencies), 14);
        ProviderChain pageChain = new ProviderChain(Dependencies.cookieHolder(this.dependencies),
                Dependencies.executorHolder(this.dependencies),
                Dependencies.loggerHolder(this.dependencies),
                this.pageFactory,
                this.providerFactory,
                Dependencies.configHolder(this.dependencies));

        // Every component factory gathered into one set
        ListBuilder componentListBuilder = ListProvider.builder(42, 2);
        // Exactly 42 add calls and 2 addLazy calls (for clockHolder and encoderHolder) follow, 44
        // entries in all, matching the builder's counts of 42 and 2.
        componentListBuilder.add(this.loaderFactory);
        componentListBuilder.add(this.uploadFactory);
        componentListBuilder.add(this.uploadProvider);
        componentListBuilder.add(this.uploadHolder);
        componentListBuilder.add(this.downloadFactory);
        componentListBuilder.add(this.downloadProvider);
        componentListBuilder.add(this.downloadHolder);
        componentListBuilder.add(this.queueFactory);
        componentListBuilder.add(this.queueProvider);
        componentListBuilder.add(this.queueHolder);
        componentListBuilder.add(this.pollProvider);
        componentListBuilder.add(this.pollFactory);
        componentListBuilder.add(this.pollHolder);
        componentListBuilder.add(this.timerFactory);
        componentListBuilder.add(this.timerProvider);
        componentListBuilder.add(this.timerWrapperProvider);
        componentListBuilder.add(this.clockFactory);
        componentListBuilder.add(this.clockProvider);
        componentListBuilder.addLazy(this.clockHolder);
        componentListBuilder.add(this.parserFactory);
        componentListBuilder.add(this.parserProvider);
        componentListBuilder.add(this.parserHolder);
        componentListBuilder.add(this.encoderFactory);
        componentListBuilder.add(this.encoderProvider);
        componentListBuilder.addLazy(this.encoderHolder);
        componentListBuilder.add(this.decoderFactory);
        componentListBuilder.add(this.decoderProvider);
        componentListBuilder.add(this.validatorFactory);
        componentListBuilder.add(this.validatorProvider);
        componentListBuilder.add(sandboxComposite);
        componentListBuilder.add(sandboxDual);
        componentListBuilder.add(listValue);
        componentListBuilder.add(contextSupplier);
        componentListBuilder.add(formatMeta);
        componentListBuilder.add(contextAdapter);
        componentListBuilder.add(configLinker);
        componentListBuilder.add(networkJoiner);
        // The only entry taken straight from a Dependencies field rather than from a node built in
        // this constructor.
        componentListBuilder.add(this.dependencies.extraComponentSource);
        componentListBuilder.add(scriptGroup);
        componentListBuilder.add(settingsJoiner);
        componentListBuilder.add(cacheSet);
        componentListBuilder.add(sessionTriple);
        componentListBuilder.add(pageService);
        componentListBuilder.add(pageChain);
        ListProvider componentList = componentListBuilder.build();
        // componentMeta wraps the whole component list together with the executor holder,
        // configProvider and thread holder. Its only consumer is hostFactory.
        h9.ProviderMeta componentMeta = new h9.ProviderMeta(Dependencies.executorHolder(this.dependencies),
                componentList,
                this.configProvider,
                Dependencies.threadHolder(this.dependencies),
                21);
        // scriptFactory is built ahead of its one-entry lazy list. It also backs
        // flagWrapperProvider through a second ProviderIndexer with another integer.
        this.scriptFactory = LazyProvider.of(new h9.ProviderMeta(Dependencies.sandboxHolder(this.dependencies),
                Dependencies.dataHolder(this.dependencies),
                this.providerFactory,
                this.executorProvider,
                4));
        LazyProvider scriptIndexer = LazyProvider.of(new ProviderIndexer(this.scriptFactory, 28));
        // One lazy entry and no eager ones, matching the counts 0 and 1.
        ListBuilder scriptListBuilder = ListProvider.builder(0, 1);
        scriptListBuilder.addLazy(scriptIndexer);
        ListProvider scriptList = scriptListBuilder.build();
        LazyProvider scriptListHolder = LazyProvider.of(new ListHolder(scriptList, 15));
        ConfigHolder hostConfig = Dependencies.configHolder(this.dependencies);
        ProviderIndexer hostCookies = Dependencies.cookieHolder(this.dependencies);
        this.hostFactory = new h9.HostFactory(this.sessionProvider,
                hostConfig,
                this.formatFactory,
                this.handlerFactory,
                this.mediaProvider,
                this.mediaCacheProvider,
                hostCookies,
                this.settingsProvider,
                componentMeta,
                this.providerFactory,
                scriptListHolder);
        // hostSet joins hostFactory with reporterProvider, sessionFactory and the cookie and
        // executor holders. hostProvider pairs it with the cookie holder again and is mapped
        // twice: into hostMapper here and into featureProvider later.
        ProviderSet hostSet = new ProviderSet(Dependencies.executorHolder(this.dependencies),
                this.hostFactory,
                this.reporterProvider,
                this.sessionFactory,
                Dependencies.cookieHolder(this.dependencies),
                8);
        this.hostProvider = LazyProvider.of(new ProviderPair(hostSet, Dependencies.cookieHolder(this.dependencies), 29));
        LazyProvider hostMapper = LazyProvider.of(new ProviderMapper(this.hostProvider, 6));
        // Five eager entries and two lazy ones (adapterFactory and adapterHolder). hostHolder then
        // pairs slideshowBinding with this list and goes to the render pipeline.
        ListBuilder hostListBuilder = ListProvider.builder(5, 2);
        hostListBuilder.add(this.tracerHolder);
        hostListBuilder.add(this.bridgeWrapperProvider);
        hostListBuilder.add(this.adapterWrapperProvider);
        hostListBuilder.addLazy(this.adapterFactory);
        hostListBuilder.addLazy(this.adapterHolder);
        hostListBuilder.add(this.formatHolder);
        hostListBuilder.add(hostMapper);
        ListProvider hostList = hostListBuilder.build();
        this.hostHolder = LazyProvider.of(new ProviderPair(slideshowBinding, hostList, 12));
        SupplierFactory rendererContext = new SupplierFactory(contextHolder, 2);
        LazyProvider timingProvider = LazyProvider.of(ComponentSources.timingSource);
        ConfigHolder rendererConfig = Dependencies.configHolder(this.dependencies);
        LazyProvider rendererMetrics = Dependencies.metricsHolder(this.dependencies);
        LazyProvider rendererSandbox = Dependencies.sandboxHolder(this.dependencies);
        LazyProvider rendererNetwork = Dependencies.networkHolder(this.dependencies);
        // Combines consent, config, sandboxFactory, metrics, cache, a new SupplierFactory, timing,
        // sandbox and network holders. The request factory and the render pipeline both take this
        // same instance.
        this.rendererBridgeProvider = LazyProvider.of(new CompositeFactory(this.consentProvider,
                rendererConfig,
                this.sandboxFactory,
                rendererMetrics,
                this.cacheProvider,
                rendererContext,
                timingProvider,
                rendererSandbox,
                rendererNetwork,
                5));
        // rendererFactory, rendererHelperFactory and rendererHelperHolder each appear in both
        // renderer chains, but in different positions. The recursive chain passes factory, helper
        // factory, helper holder; rendererChain passes helper factory, helper holder, factory.
        this.rendererFactory = new ProviderCaller(appContext, 1);
        this.rendererHelperFactory = new SupplierFactory(contextHolder, 4);
        this.rendererHelperHolder = new LazyMapper(slideshowBinding, 14);
        ProviderChain recursiveChain = new ProviderChain(Dependencies.contextInstance(this.dependencies),
                this.rendererFactory,
                this.rendererHelperFactory,
                this.rendererHelperHolder,
                this.consentProvider,
                this.storageProvider,
                6);
        // A one-entry map under RecursiveRendererNative. Together with the partner and first-party
        // maps, it gives rendererSet four distinct keys.
        MapBuilder recursiveBuilder = MapFactory.builder(1);
        recursiveBuilder.putProvider("RecursiveRendererNative", recursiveChain);
        this.nativeRendererProvider = recursiveBuilder.build();
        // Wraps this graph through selfRef. It must be assigned before the third-party adapter,
        // the RTB adapter and firstPartyMeta, all of which take it.
        this.nativeRendererFactory = InstanceFactory.wrap(this.selfRef);
        LazyProvider thirdPartyGateway = Dependencies.gatewayHolder(this.dependencies);
        ThirdPartyRendererAdapter thirdPartyAdapter = new ThirdPartyRendererAdapter(this.cacheProvider,
                this.nativeRendererFactory,
                thirdPartyGateway,
                1);
        // thirdPartyMeta and rtbMeta share sessionProvider, the renderer holder and the integer
        // 16. They differ in their third and fourth arguments: the third-party source and adapter
        // here, scriptJoiner and the RTB adapter below.
        h9.ProviderMeta thirdPartyMeta = new h9.ProviderMeta(this.sessionProvider,
                Dependencies.rendererHolder(this.dependencies),
                this.dependencies.thirdPartySource,
                thirdPartyAdapter,
                16);
        ProviderJoiner scriptJoiner = new ProviderJoiner(this.scriptProvider, Dependencies.identityHolder(this.dependencies), 22);
        RtbRendererAdapter rtbAdapter = new RtbRendererAdapter(this.cacheProvider,
                this.nativeRendererFactory,
                Dependencies.configHolder(this.dependencies));
        h9.ProviderMeta rtbMeta = new h9.ProviderMeta(this.sessionProvider,
                Dependencies.rendererHolder(this.dependencies),
                scriptJoiner,
                rtbAdapter,
                16);
        MapBuilder partnerBuilder = MapFactory.builder(2);
        partnerBuilder.putProvider("ThirdPartyRenderer", thirdPartyMeta);
        partnerBuilder.putProvider("RtbRendererNative", rtbMeta);
        MapFactory partnerRenderers = partnerBuilder.build();
        // The first-party service is wrapped by ProviderSuppliers twice: once alone and once after
        // pairing with the sandbox holder. Only the outer firstPartyPair is used, as the second
        // argument of RendererAssembly.
        ServiceFactory2 firstPartyService = new ServiceFactory2(Dependencies.executorHolder(this.dependencies), 3);
        ProviderSupplier firstPartySupplier = ProviderSuppliers.of(firstPartyService);
        ProviderSupplier firstPartyPair = ProviderSuppliers.of(new ProviderPair(firstPartySupplier,
                Dependencies.sandboxHolder(this.dependencies),
                15));
        // Despite its name, this triple holds the executor holder, logger holder and
        // configProvider. thirdPartyRendererFactory depends on it, and through that node so do
        // assemblyOptions and RendererAssembly.
        this.thirdPartyRendererProvider = LazyProvider.of(new ProviderTriple(Dependencies.executorHolder(this.dependencies),
                Dependencies.loggerHolder(this.dependencies),
                this.configProvider,
                0));
        ProviderHolderB firstPartyHolderB = new ProviderHolderB(8, this.dependencies.firstPartySource);
        LazyProvider groupNetwork = Dependencies.networkHolder(this.dependencies);
        ConfigHolder groupConfig = Dependencies.configHolder(this.dependencies);
        Dependencies.registryHolder(this.dependencies);
        LazyProvider groupQueue = Dependencies.queueHolder(this.dependencies);
        LazyProvider groupClient = Dependencies.clientHolder(this.dependencies);
        this.thirdPartyRendererFactory = LazyProvider.of(new ProviderGroup(this.cacheProvider,
                groupNetwork,
                this.thirdPartyRendererProvider,
                groupConfig,
                this.storeProvider,
                firstPartyHolderB,
                groupQueue,
                groupClient));
        // One shared node passed to assemblyOptions, to RendererAssembly and to firstPartyMeta, so
        // all three get the same instance.
        LazyProvider rendererFlag = LazyProvider.of(Providers.rendererFlagSource);
        LazyProvider optionsGateway = Dependencies.gatewayHolder(this.dependencies);
        LazyProvider optionsThread = Dependencies.threadHolder(this.dependencies);
        LazyProvider optionsPolicy = Dependencies.policyHolder(this.dependencies);
        LazyProvider assemblyOptions = LazyProvider.of(new ProviderGroup(this.providerFactory,
                optionsGateway,
                this.thirdPartyRendererFactory,
                this.cacheProvider,
                optionsThread,
                optionsPolicy,
                this.dependencies.renderOptionsSource,
                rendererFlag));
        LazyProvider assemblyNetwork = Dependencies.networkHolder(this.dependencies);
        ConfigHolder assemblyConfig = Dependencies.configHolder(this.dependencies);
        Dependencies.registryHolder(this.dependencies);
        LazyProvider assemblyLogger = Dependencies.loggerHolder(this.dependencies);
        LazyProvider assemblyThread = Dependencies.threadHolder(this.dependencies);
        LazyProvider assemblyPolicy = Dependencies.policyHolder(this.dependencies);
        LazyProvider assemblyQueue = Dependencies.queueHolder(this.dependencies);
        LazyProvider assemblyClient = Dependencies.clientHolder(this.dependencies);
        // Takes fifteen inputs. thirdPartyRendererFactory, the render options source and
        // rendererFlag reach it both directly and again inside assemblyOptions.
        RendererAssembly assembly = new RendererAssembly(this.cacheProvider,
                firstPartyPair,
                assemblyNetwork,
                assemblyConfig,
                this.storeProvider,
                this.providerFactory,
                assemblyOptions,
                this.thirdPartyRendererFactory,
                assemblyLogger,
                assemblyThread,
                assemblyPolicy,
                this.dependencies.renderOptionsSource,
                rendererFlag,
                assemblyQueue,
                assemblyClient);
        // The same assembly object goes into assemblyPair twice: once as is and once inside a
        // ProviderHolderB.
        ProviderHolderB assemblyHolder = new ProviderHolderB(13, assembly);
        ProviderPair assemblyPair = new ProviderPair(assembly, assemblyHolder, 16);
        h9.ProviderMeta firstPartyMeta = new h9.ProviderMeta(this.nativeRendererFactory,
                assemblyPair,
                this.dependencies.firstPartyOptionsSource,
                rendererFlag,
                15);
        MapBuilder firstPartyBuilder = MapFactory.builder(1);
        firstPartyBuilder.putProvider("FirstPartyRenderer", firstPartyMeta);
        MapFactory firstPartyRenderers = firstPartyBuilder.build();
        LazyProvider rendererChain = LazyProvider.of(new ProviderChain(Dependencies.contextInstance(this.dependencies),
                this.rendererHelperFactory,
                this.rendererHelperHolder,
                this.rendererFactory,
                this.dependencies.firstPartySource,
                this.consentProvider,
                3));
        // Collects the three renderer maps, rendererChain and loaderFactoryHolder. The request
        // factory and the pipeline both receive this one LazyProvider object.
        LazyProvider rendererSet = LazyProvider.of(new ProviderSet(this.nativeRendererProvider,
                partnerRenderers,
                firstPartyRenderers,
                rendererChain,
                this.loaderFactoryHolder));
        RequestFactory requestFactory = new RequestFactory(Dependencies.loggerHolder(this.dependencies),
                rendererSet,
                this.consentProvider,
                this.rendererBridgeProvider,
                2);
        ExecutorHolder pipelineExecutor = Dependencies.executorHolder(this.dependencies);
        LazyProvider pipelinePolicy = Dependencies.policyHolder(this.dependencies);
        LazyProvider pipelineLogger = Dependencies.loggerHolder(this.dependencies);
        // Takes twelve inputs, all built earlier, which is why the pipeline comes after
        // hostHolder, rendererBridgeProvider, rendererSet and requestFactory.
        this.rtbRendererFactory = new RenderPipeline(pipelineExecutor,
                this.sessionProvider,
                this.consentProvider,
                this.hostHolder,
                this.rendererBridgeProvider,
                pipelinePolicy,
                rendererSet,
                pipelineLogger,
                this.storageProvider,
                this.configProvider,
                requestFactory,
                this.schedulerProvider);
        // rtbRendererProvider wraps a two-entry list holding a sandbox indexer and a bridge
        // delegate. RendererRoot receives it alongside the pipeline and rtbRendererHolder.
        ProviderIndexer sandboxIndexer = new ProviderIndexer(this.sandboxProvider, 26);
        LazyProvider bridgeDelegate = LazyProvider.of(new ProviderDelegate(this.bridgeProvider, 12));
        ListBuilder rtbListBuilder = ListProvider.builder(2, 0);
        rtbListBuilder.add(sandboxIndexer);
        rtbListBuilder.add(bridgeDelegate);
        ListProvider rtbList = rtbListBuilder.build();
        this.rtbRendererProvider = LazyProvider.of(new ListHolder(rtbList, 14));
        this.rtbRendererHolder = InstanceFactory.of(null);
        // loggerConfigSet is built once and used twice: inside loggerProvider, and paired with a
        // cache mapper for the network chain. loggerFactory is reused again by previewMeta.
        ServiceFactory2 loggerService = new ServiceFactory2(Dependencies.executorHolder(this.dependencies), 9);
        this.loggerFactory = new ProviderHolderB(19, this.dependencies.loggerSource);
        ExecutorHolder loggerExecutor = Dependencies.executorHolder(this.dependencies);
        LazyProvider loggerView = Dependencies.viewHolder(this.dependencies);
        ProviderSet loggerConfigSet = new ProviderSet(loggerExecutor,
                this.dependencies.loggerConfigSource,
                this.loggerFactory,
                this.dependencies.loggerOptionsSource,
                loggerView,
                7);
        this.loggerProvider = new ProviderSet(loggerService,
                loggerConfigSet,
                Dependencies.viewHolder(this.dependencies),
                Dependencies.executorHolder(this.dependencies),
                Dependencies.configHolder(this.dependencies),
                6);
        ProviderMapper cacheFormat = new ProviderMapper(this.cacheProvider, 5);
        ProviderPair cacheLoggerPair = new ProviderPair(cacheFormat, loggerConfigSet, 23);
        ProviderChain networkChain = new ProviderChain(Dependencies.executorHolder(this.dependencies),
                this.providerFactory,
                cacheLoggerPair,
                Dependencies.loggerHolder(this.dependencies),
                this.reporterProvider,
                this.configProvider);
        // A one-entry LinkedHashMap under the key Network, wrapped directly by a MapProvider
        // rather than through a MapFactory builder like the renderer maps.
        LinkedHashMap networkMap = MapUtil.linkedMap(1);
        networkMap.put("Network", networkChain);
        MapProvider networkMapProvider = new MapProvider(networkMap);
        ProviderIndexer sandboxNetworkIndexer = new ProviderIndexer(this.sandboxProvider, 25);
        LazyProvider bridgeNetworkDelegate = LazyProvider.of(new ProviderDelegate(this.bridgeProvider, 14));
        LazyProvider networkChainProvider = LazyProvider.of(new ProviderChain(Dependencies.executorHolder(this.dependencies),
                this.providerFactory,
                Dependencies.configHolder(this.dependencies),
                Dependencies.cookieHolder(this.dependencies),
                Dependencies.eventHolder(this.dependencies),
                Dependencies.viewHolder(this.dependencies)));
        LazyProvider networkWrapper = LazyProvider.of(new ProviderWrapper(networkChainProvider, 16));
        LazyProvider networkMapWrapper = LazyProvider.of(new ProviderWrapper(this.dependencies.networkMapSource, 14));
        LazyProvider adapterDelegate = LazyProvider.of(new ProviderDelegate(this.adapterProvider, 15));
        ProviderDelegate clientDelegate = new ProviderDelegate(this.clientProvider, 26);
        LazyMapper bindingMapper = new LazyMapper(slideshowBinding, 11);
        ProviderMapper formatMapper = new ProviderMapper(this.formatProvider, 2);
        ProviderBridge hostBridge = new ProviderBridge(Dependencies.executorHolder(this.dependencies),
                Dependencies.hostConfigHolder(this.dependencies),
                3);
        LazyProvider hostBridgeHolder = LazyProvider.of(new ProviderHolderB(17, hostBridge));
        // Seven eager entries and two lazy ones (clientDelegate and bindingMapper). The resulting
        // networkListHolder is shared by networkPair and rootGroup.
        ListBuilder networkListBuilder = ListProvider.builder(7, 2);
        networkListBuilder.add(sandboxNetworkIndexer);
        networkListBuilder.add(bridgeNetworkDelegate);
        networkListBuilder.add(networkWrapper);
        networkListBuilder.add(networkMapWrapper);
        networkListBuilder.add(adapterDelegate);
        networkListBuilder.addLazy(clientDelegate);
        networkListBuilder.addLazy(bindingMapper);
        networkListBuilder.add(formatMapper);
        networkListBuilder.add(hostBridgeHolder);
        ListProvider networkList = networkListBuilder.build();
        ListHolder networkListHolder = new ListHolder(networkList, 10);
        ProviderPair networkPair = new ProviderPair(networkMapProvider, networkListHolder, 25);
        // Two ProviderBridge nodes over the same executor and logger holders, with integers 5 and
        // 4. The first goes with sessionProvider into previewPair, the second with previewMeta
        // into previewMetaPair.
        ProviderBridge previewBridge = new ProviderBridge(Dependencies.executorHolder(this.dependencies),
                Dependencies.loggerHolder(this.dependencies),
                5);
        ProviderHolderB previewHolder = new ProviderHolderB(18, previewBridge);
        ProviderPair previewPair = new ProviderPair(previewHolder, this.sessionProvider, 27);
        ProviderBridge previewOptionsBridge = new ProviderBridge(Dependencies.executorHolder(this.dependencies),
                Dependencies.loggerHolder(this.dependencies),
                4);
        h9.ProviderMeta previewMeta = new h9.ProviderMeta(Dependencies.executorHolder(this.dependencies),
                this.dependencies.previewSource,
                this.dependencies.previewOptionsSource,
                this.loggerFactory,
                11);
        ProviderPair previewMetaPair = new ProviderPair(previewOptionsBridge, previewMeta, 26);
        // Reuses the network list holder, the preview meta pair, sessionProvider, providerFactory,
        // the config and view holders, configProvider and the executor holder.
        ProviderGroup rootGroup = new ProviderGroup(networkListHolder,
                previewMetaPair,
                this.sessionProvider,
                this.providerFactory,
                Dependencies.configHolder(this.dependencies),
                Dependencies.viewHolder(this.dependencies),
                this.configProvider,
                Dependencies.executorHolder(this.dependencies));
        // RendererRoot is where the branches meet, taking thirteen inputs built above. The nodes
        // created after it depend only on earlier fields and on each other, and none is passed to
        // it.
        this.rootRendererProvider = LazyProvider.of(new RendererRoot(this.schedulerFactory,
                this.providerFactory,
                this.sessionProvider,
                this.moduleFactory,
                this.rtbRendererFactory,
                this.rtbRendererProvider,
                this.rtbRendererHolder,
                this.loggerProvider,
                this.hostFactory,
                networkPair,
                this.storageProvider,
                previewPair,
                rootGroup));
        // From here on, the fields are mostly standalone views: ProviderDelegate nodes over
        // clientProvider, bridgeProvider or adapterProvider, ProviderIndexer nodes over
        // sandboxProvider or scriptFactory, LazyMapper nodes over slideshowBinding, and FlagHolder
        // nodes. Apart from featureWrapperFactory and featureWrapperHolder, which go into
        // featureList, none of them is passed into another node.
        this.rootRendererFactory = new ProviderDelegate(this.clientProvider, 24);
        // FlagHolder is built with one argument here and in callbackFlagFactory. It is built with
        // false plus an integer for flagFactory, flagHolder, featureFlagFactory and
        // listenerFlagFactory.
        this.rootRendererHolder = new FlagHolder(18);
        this.firstPartyFactory = new ProviderIndexer(this.sandboxProvider, 22);
        this.firstPartyHolder = new ProviderDelegate(this.clientProvider, 22);
        this.firstPartyProvider = new LazyMapper(slideshowBinding, 5);
        this.firstPartyHelperFactory = new SupplierFactory(contextHolder, 1);
        this.firstPartyHelperProvider = new ProviderIndexer(this.sandboxProvider, 21);
        this.networkHolder = LazyProvider.of(new ProviderDelegate(this.bridgeProvider, 9));
        this.networkFactory = new ProviderDelegate(this.clientProvider, 28);
        this.networkWrapperFactory = new LazyMapper(slideshowBinding, 1);
        this.networkWrapperProvider = new ProviderIndexer(this.sandboxProvider, 23);
        this.networkWrapperHolder = LazyProvider.of(new ProviderDelegate(this.bridgeProvider, 11));
        this.networkHelperFactory = new ProviderDelegate(this.clientProvider, 29);
        this.networkHelperProvider = new LazyMapper(slideshowBinding, 4);
        this.networkHelperHolder = new LazyMapper(slideshowBinding, 10);
        this.flagFactory = new FlagHolder(false, 21);
        this.flagHolder = new FlagHolder(false, 23);
        this.flagProvider = new LazyMapper(slideshowBinding, 13);
        this.flagSupplier = LazyProvider.of(new ProviderIndexer(this.sandboxProvider, 24));
        this.flagWrapperProvider = LazyProvider.of(new ProviderIndexer(this.scriptFactory, 27));
        this.flagWrapperSupplier = LazyProvider.of(new ProviderDelegate(this.bridgeProvider, 13));
        this.featureSupplier = LazyProvider.of(new ProviderDelegate(this.adapterProvider, 17));
        this.featureFactory = new ProviderDelegate(this.clientProvider, 25);
        this.featureHolder = new LazyMapper(slideshowBinding, 6);
        this.featureFlagFactory = new FlagHolder(false, 19);
        this.featureProvider = LazyProvider.of(new ProviderMapper(this.hostProvider, 7));
        this.featureWrapperFactory = new ProviderDelegate(this.clientProvider, 27);
        this.featureWrapperHolder = new LazyMapper(slideshowBinding, 12);
        int listSize = ListProvider.size;
        // featureList is assembled by hand instead of through a builder: an empty eager list and a
        // two-element lazy list, the shape that counts of 0 and 2 would describe. The two fields
        // it holds are assigned just above, so they are already set here.
        List list = Collections.emptyList();
        List lazyList = new ArrayList<>(2);
        lazyList.add(this.featureWrapperFactory);
        lazyList.add(this.featureWrapperHolder);
        ListProvider featureList = new ListProvider(list, lazyList);
        this.listenerProvider = LazyProvider.of(new ListHolder(featureList, 13));
        this.listenerFactory = new LazyMapper(slideshowBinding, 0);
        this.listenerFlagFactory = new FlagHolder(false, 24);
        this.listenerHolder = new LazyMapper(slideshowBinding, 3);
        this.callbackFactory = new LazyMapper(slideshowBinding, 15);
        this.callbackHolder = new LazyMapper(slideshowBinding, 7);
        this.callbackProvider = new ProviderMapper(this.formatProvider, 1);
        this.callbackFlagFactory = new FlagHolder(22);
        LazyMapper callbackMapper = new LazyMapper(slideshowBinding, 8);
        // One lazy entry, matching 0 and 1. callbackSupplier wraps it in a ListHolder, like the
        // script and listener lists.
        ListBuilder callbackListBuilder = ListProvider.builder(0, 1);
        callbackListBuilder.addLazy(callbackMapper);
        ListProvider callbackList = callbackListBuilder.build();
        this.callbackSupplier = LazyProvider.of(new ListHolder(callbackList, 7));
    }
}
