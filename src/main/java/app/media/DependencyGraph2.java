/*
 * Builds, in a single constructor, a graph of provider and factory objects from an AdsComponent,
 * an AppModule and a HostModule, storing the nodes that are reused in final fields. Most nodes are
 * made by passing component fields (root, shared, core, pool and others) or earlier nodes into
 * factory constructors, and many are wrapped with SingletonProvider.of. Local nodes are gathered
 * into ProviderMap and ProviderSet collections, which in turn feed further factories. The chain
 * ends in resultProvider, which combines rewardProvider, sessionStore, an AssemblyFactory over
 * most of the graph and a four-entry provider set. Because each statement consumes nodes built
 * above it, the order of statements in the constructor follows the dependencies.
 */
package app.media;

import adgraph.AssemblyFactory;
import adgraph.ModuleFactory;
import adgraph.QuadFactory;
import adgraph.TrioFactory;
import adgraph.UnaryFactory;
import admodule.AppModule;
import admodule.WrappingFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import app.media.sdk.AdsComponent;
import app.media.sdk.ValueProvider;

/**
 * Dependency graph wiring.
 */
public final class DependencyGraph2 {

    /**
     * Each field is final and assigned exactly once in the constructor; fields exist for nodes
     * that later statements read back or that are added to the large provider set.
     */
    public final WrappingFactory sessionStore;
    public final AdsComponent config;
    public final SourceFactory queueHolder;
    public final IndexedFactory dispatcherFactory;
    public final SingleFactory eventBridge;
    public final SourceFactory stateHolder;
    public final PairBinding storeProvider;
    public final SingletonProvider rootProvider;
    public final SingletonProvider rewardProvider;
    public final SingletonProvider networkClient;
    public final SingletonProvider clockProvider;
    public final DualFactory storageGateway;
    public final SingleFactory sinkHolder;
    public final HostModuleFactory hostBridge;
    public final SingletonProvider adLoader;
    public final SingletonProvider bannerFactory;
    public final PairedFactory interstitialProvider;
    public final PairedFactory timerProvider;
    public final PairedFactory logProvider;
    public final PairedFactory configProvider;
    public final PairedFactory consentProvider;
    public final PairedFactory cacheProvider;
    public final PairedFactory settingsProvider;
    public final ServiceFactory2 callbackFactory;
    public final PairedFactory dispatchProvider;
    public final PairedFactory pingProvider;
    public final PairedFactory authProvider;
    public final PairedFactory workerFactory;
    public final LinkedFactory routerFactory;
    public final PairedFactory tokenProvider;
    public final ServiceFactory2 jobFactory;
    public final PairedFactory statusProvider;
    public final DualFactory gateway;
    public final RuntimeFactory runtimeHost;
    public final PairedFactory trackerProvider;
    public final SingleFactory listenerHolder;
    public final SingleFactory reporterHolder;
    public final PairedFactory flagProvider;
    public final PairedFactory telemetryProvider;
    public final PairedFactory captureProvider;
    public final PairedFactory mediaProvider;
    public final PairedFactory appStateProvider;
    public final PairedFactory timeProvider;
    public final PairedFactory prefsProvider;
    public final QuadFactory pluginHost;
    public final StaticFactory cacheFactory;
    public final TripleFactory connectorFactory;
    public final SingletonProvider resultProvider;
    public final SingletonProvider viewModelProvider;
    public final SingletonProvider rendererFactory;
    public final PairedFactory uploadProvider;

    public DependencyGraph2(final AdsComponent builder,
        final AppModule applicationModule, final HostModule application) {
        super();
        // config is read back later as v5_3, v4_7 and v0_8, all the same builder object, so it is
        // assigned before anything else.
        this.config = builder;
        // stateHolder is built from root and reused by the CompositeFactory just below and by the
        // AssemblyFactory near the end.
        this.stateHolder = new SourceFactory(builder.root, 0);
        // The same applicationModule also yields clockProvider with 1 and v18_3 with 2, so three
        // separate ModuleFactory nodes come from it.
        SingletonProvider v0 = SingletonProvider.of(new ModuleFactory(applicationModule, 0));
        // Must be set before the CompositeFactory on the next lines, which takes it; it is used
        // again by v11_5 and the AssemblyFactory.
        this.rendererFactory = SingletonProvider.of(CoreProviders.BASE);
        RootBinding v13 = builder.root;
        SharedBinding v15 = builder.shared;
        SingletonProvider v14 = SingletonProvider.of(new CompositeFactory((ValueProvider) v13, (FactoryBinding) this.stateHolder, (ValueProvider) v15, (ValueProvider) v0, this.rendererFactory, 5));
        SingletonProvider v15_2 = SingletonProvider.of(SignalProviders.SIGNALS);
        SingletonProvider v16 = SingletonProvider.of(CoreProviders.RENDERER);

        int v18 = ProviderMap.SIZE;
        // Two-entry ordered map: SIGNALS first, then RENDERER; LinkedHashMap keeps that insertion
        // order for the ProviderMap built below.
        LinkedHashMap v19 = MapUtil.newLinkedHashMap(2);
        ProviderKey v20 = ProviderKey.SIGNALS;
        Checks.notNull(v15_2, "provider");
        v19.put(v20, v15_2);
        ProviderKey v22 = ProviderKey.RENDERER;
        Checks.notNull(v16, "provider");
        v19.put(v22, v16);

        ProviderMap v19_2 = new ProviderMap(v19);
        // Joins the composite v14 (root, stateHolder, shared, v0, rendererFactory) with the map;
        // the IndexedFactory around it becomes v14_2, the first FACTORY_MINIMUM_VERSIONS entry.
        JoinFactory v16_2 = new JoinFactory(v14, v19_2, 19);
        SingletonProvider v14_2 = SingletonProvider.of(new IndexedFactory(16, v16_2));
        // hostBridge must exist before networkClient and adLoader, which take it; it is later read
        // again as v6_4 and v6_6.
        this.hostBridge = new HostModuleFactory(application, 3);
        this.networkClient = SingletonProvider.of(new NodeFactory(this.hostBridge, 3));
        this.clockProvider = SingletonProvider.of(new ModuleFactory(applicationModule, 1));
        RootBinding v1 = builder.root;
        SingletonProvider v3 = builder.registry;
        LogBinding v5 = builder.logger;
        SingletonProvider v6 = this.clockProvider;
        SingletonProvider v7 = builder.flags;
        // adLoader gathers root, registry, logger, host bridge, network client, clock and flags;
        // it is reused by v18_2, runtimeHost, pluginHost and the TrioFactory near the end.
        this.adLoader = SingletonProvider.of(new AssemblerFactory(v1, v3, v5, this.hostBridge, this.networkClient, v6, v7));

        int role = ProviderSet.SIZE;
        // TAGS gets two entries and REWARDS stays empty; the ProviderSet takes them in that order.
        List TAGS = new ArrayList<>(2);
        List REWARDS = Collections.emptyList();
        
        TAGS.add(SignalProviders.LISTED);
        TAGS.add(CoreProviders.LISTED);

        ProviderSet v2 = new ProviderSet(TAGS, REWARDS);
        SingletonProvider v17_2 = builder.fetcher;
        SingletonProvider v18_2 = SingletonProvider.of(new TripleFactory(this.adLoader, v2, v17_2, 13));
        // v7_2 becomes the first FACTORIES entry.
        SingletonProvider v7_2 = SingletonProvider.of(new MappedFactory(v18_2, 19));
        SingletonProvider v10_2 = builder.options;
        InstanceBinding v11 = builder.instances;
        SingletonProvider ik = SingletonProvider.of(new JoinFactory(v10_2, v11, 20));

        // v13_2 becomes the second FACTORY_MINIMUM_VERSIONS entry and, unlike its neighbours, is
        // not wrapped by SingletonProvider.of.
        SingleFactory v13_2 = new SingleFactory(ik, 0);
        SingletonProvider mox = SingletonProvider.of(CoreProviders.EXTRA);
        RootBinding v3v = builder.root;
        // Chain for v12_2: ServiceFactory2 over root, joined with environment, paired with pool,
        // then paired with the EXTRA provider and indexed; it becomes the second FACTORIES entry.
        ServiceFactory2 v5_2 = new ServiceFactory2(v3v, 10);
        SingletonProvider v6_2 = builder.environment;
        JoinFactory v7_3 = new JoinFactory(v5_2, v6_2, 28);
        IndexedBinding v9 = builder.pool;
        PairedFactory v10_3 = new PairedFactory(v7_3, v9, 0);
        PairedFactory v11_2 = new PairedFactory(mox, v10_3, 1);
        SingletonProvider v12_2 = SingletonProvider.of(new IndexedFactory(20, v11_2));

        // The adds below are interleaved, but each list ends in a fixed order: FACTORIES = [v7_2,
        // v12_2] and FACTORY_MINIMUM_VERSIONS = [v14_2, v13_2]; the ProviderSet takes FACTORIES
        // first.
        List FACTORIES = new ArrayList<>(2);
        List FACTORY_MINIMUM_VERSIONS = new ArrayList<>(2);
        FACTORY_MINIMUM_VERSIONS.add(v14_2);
        FACTORIES.add(v7_2);
        FACTORY_MINIMUM_VERSIONS.add(v13_2);
        FACTORIES.add(v12_2);
        ProviderSet v2_2 = new ProviderSet(FACTORIES, FACTORY_MINIMUM_VERSIONS);
        SetBackedFactory v4 = new SetBackedFactory(v2_2, 24);
        AdsComponent v5_3 = this.config;
        SingletonProvider v6_3 = v5_3.core;
        // rewardProvider pairs core with the set-backed factory; it must be assigned before
        // bannerFactory, the AssemblyFactory and the final QuadFactory read it.
        this.rewardProvider = SingletonProvider.of(new PairedFactory(v6_3, v4, 29));
        ServiceFactory2 v7_4 = new ServiceFactory2(v5_3.root, 8);
        LinkedFactory v9_2 = v5_3.linked;
        IndexedFactory v10_4 = new IndexedFactory(19, v9_2);
        StaticFactory v11_3 = v5_3.statics;
        SingletonProvider v12_3 = v5_3.extras;
        SingletonProvider v13_3 = v5_3.preferences;
        // This composite over root, statics, the indexed linked factory, extras and preferences
        // feeds a TripleFactory with core and ServiceFactory2(root, 8), and the WrappingFactory
        // around that triple becomes sessionStore.
        CompositeFactory v14_3 = new CompositeFactory(v5_3.root, v11_3, v10_4, v12_3, v13_3, 7);
        SingletonProvider v15_3 = v5_3.core;
        TripleFactory v16_3 = new TripleFactory(v15_3, v7_4, v14_3, 17);
        this.sessionStore = new WrappingFactory(v16_3, 1);
        // v3_2 joins the HostModule itself with root and is shared by eventBridge,
        // viewModelProvider, bannerFactory, configProvider, the AggregateFactory and the later
        // CompositeFactory.
        SingletonProvider v3_2 = SingletonProvider.of(new JoinFactory(application, v5_3.root, 10));
        // eventBridge is assigned before viewModelProvider on the next line and pluginHost further
        // down, both of which take it.
        this.eventBridge = new SingleFactory(v3_2, 4);
        this.viewModelProvider = SingletonProvider.of(new JoinFactory(v3_2, this.eventBridge, 24));
        this.bannerFactory = SingletonProvider.of(new DualFactory(this.rewardProvider, v3_2, 21));
        HostModuleFactory v6_4 = this.hostBridge;
        SingletonProvider v7_5 = v5_3.reporting;
        SingletonProvider v9_3 = v5_3.metrics;
        // v7_5 (reporting) is reused by gateway, and v9_3 (metrics) by flagProvider and the
        // KeyedFactory.
        QuadFactory v12_4 = new QuadFactory(v7_5, v6_4, v5_3.root, v9_3, 19);
        // From here on, most bindings pair their own factory with v15_3, the component's core
        // provider; these fields are later added one by one to the ProviderSetBuilder.
        this.interstitialProvider = new PairedFactory(v12_4, v15_3, 6);

        // v18_3 is also reused by queueHolder.
        SingletonProvider v18_3 = SingletonProvider.of(new ModuleFactory(applicationModule, 2));
        PairedFactory v1_2 = new PairedFactory(v5_3.root, v18_3, 27);
        this.timerProvider = new PairedFactory(v1_2, v15_3, 21);

        SingletonProvider v2_3 = v5_3.input;
        SingletonProvider v3_3 = v5_3.queue;
        SingletonProvider v10_5 = v5_3.sessions;
        // v2_3 (input) is reused by v6_5 and the AggregateFactory.
        TriadFactory v12_5 = new TriadFactory(v2_3, v3_3, v10_5, 1);
        this.logProvider = new PairedFactory(v12_5, v15_3, 7);

        SingleFactory v13_4 = new SingleFactory(v3_2, 15);
        this.configProvider = new PairedFactory(v13_4, v15_3, 15);

        ServiceFactory2 v18_4 = new ServiceFactory2(v5_3.root, 18);
        this.consentProvider = new PairedFactory(v18_4, v15_3, 14);

        ServiceFactory2 v18_5 = new ServiceFactory2(v5_3.root, 16);
        this.cacheProvider = new PairedFactory(v18_5, v15_3, 11);

        // v1_3 (shared) is reused by pingProvider, authProvider, connectorFactory and the
        // BundleFactory.
        SharedBinding v1_3 = v5_3.shared;
        ServiceFactory2 v3_4 = v5_3.services;
        TripleFactory v4_2 = new TripleFactory(v5_3.root, v1_3, v3_4, 23);
        this.settingsProvider = new PairedFactory(v4_2, v15_3, 24);

        DualFactory v4_3 = new DualFactory(v7_5, v15_3, 25);
        this.gateway = v4_3;

        ServiceFactory2 v1_5 = new ServiceFactory2(v5_3.root, 23);
        this.trackerProvider = new PairedFactory(v1_5, v15_3, 26);

        SingletonProvider v7_6 = v5_3.tracking;
        this.storageGateway = new DualFactory(v7_6, v15_3, 24);

        this.sinkHolder = new SingleFactory(v15_3, 14);

        SingletonProvider v0_2 = v5_3.resources;
        LinkedFactory v10_6 = new LinkedFactory(v0_2, v5_3.root, 7);
        this.appStateProvider = new PairedFactory(v10_6, v15_3, 23);

        this.listenerHolder = new SingleFactory(v15_3, 13);

        SingletonProvider v0_3 = v5_3.updates;
        SingleFactory v11_6 = new SingleFactory(v0_3, 17);
        this.timeProvider = new PairedFactory(v11_6, v15_3, 20);

        SingleFactory v11_7 = new SingleFactory(v9_3, 10);
        this.flagProvider = new PairedFactory(v11_7, v15_3, 9);

        ServiceFactory2 v18_6 = new ServiceFactory2(v5_3.root, 20);
        this.telemetryProvider = new PairedFactory(v18_6, v15_3, 25);

        // The same EMPTY instance binding backs both captureProvider (StaticFactory 3) and
        // cacheFactory (StaticFactory 4).
        InstanceBinding v0_4 = InstanceBinding.EMPTY;
        StaticFactory v11_4 = new StaticFactory(v0_4, 3);
        this.captureProvider = new PairedFactory(v11_4, v15_3, 12);

        // v0_5 is clockProvider and is passed again to the AggregateFactory and the
        // CompositeFactory below.
        SingletonProvider v0_5 = this.clockProvider;
        SingletonProvider v13_5 = v5_3.storage;
        TripleFactory v15_5 = new TripleFactory(v13_5, v6_4, v0_5, 19);
        this.uploadProvider = new PairedFactory(v15_5, v15_3, 13);

        this.reporterHolder = new SingleFactory(v15_3, 12);

        SingletonProvider v7_8 = v5_3.validation;
        SingleFactory v15_6 = new SingleFactory(v7_8, 16);
        this.prefsProvider = new PairedFactory(v15_6, v15_3, 19);

        NodeFactory v8_2 = new NodeFactory(v6_4, 5);
        this.mediaProvider = new PairedFactory(v8_2, v15_3, 17);

        SingletonProvider v1_4 = v5_3.keys;
        PairBinding v18_7 = new PairBinding(v6_4, v1_4);
        this.dispatchProvider = new PairedFactory(v18_7, v15_3, 5);

        TripleFactory v18_8 = new TripleFactory(v5_3.root, v6_4, v1_3, 22);
        this.pingProvider = new PairedFactory(v18_8, v15_3, 22);

        SimpleFactory v18_9 = new SimpleFactory(v1_3, 1);
        this.authProvider = new PairedFactory(v18_9, v15_3, 10);

        // callbackFactory is assigned before workerFactory, which pairs it with root;
        // routerFactory and jobFactory below follow the same rule for tokenProvider and
        // statusProvider.
        this.callbackFactory = new ServiceFactory2(v5_3.root, 19);

        this.workerFactory = new PairedFactory(this.callbackFactory, v5_3.root, 16);

        SingletonProvider v0_6 = v5_3.views;
        this.routerFactory = new LinkedFactory(v5_3.root, v0_6, 6);

        this.tokenProvider = new PairedFactory(this.routerFactory, v15_3, 18);

        this.jobFactory = new ServiceFactory2(v5_3.root, 15);

        this.statusProvider = new PairedFactory(this.jobFactory, v15_3, 8);

        SingletonProvider fetchable = v5_3.fetcher;
        LogBinding log = v5_3.logger;
        // fetchable feeds observable, and both feed store; store goes to runtimeHost directly and
        // again wrapped by WrappedFactory as v0_7.
        SingletonProvider observable = SingletonProvider.of(new TripleFactory(fetchable, log, v6_4, 5));

        SingletonProvider store = SingletonProvider.of(new DualFactory(fetchable, observable, 7));
        WrappedFactory v0_7 = new WrappedFactory(store, 19);

        SingletonProvider v17_2_2 = SingletonProvider.of(new PairedFactory(v5_3.root, log, 28));
        SingletonProvider v18_2_2 = this.adLoader;
        SingletonProvider v19_2_2 = v5_3.media;
        SingletonProvider v21_2 = v5_3.workers;
        SingletonProvider v22_2 = v5_3.extensions;

        // runtimeHost receives nine inputs: root, the wrapped store, media, store, the root/log
        // pair, host bridge, adLoader, workers and extensions.
        this.runtimeHost = new RuntimeFactory(v5_3.root, v0_7, v19_2_2, store,
                v17_2_2, v6_4, v18_2_2, v21_2, v22_2);

        this.storeProvider = new PairBinding(fetchable, v6_4, 1);

        this.queueHolder = new SourceFactory(v18_3, 1);

        HostModuleFactory v7_11 = new HostModuleFactory(application, 0);
        // Uses a second HostModuleFactory over the same application (0 instead of 3), separate
        // from hostBridge.
        this.dispatcherFactory = new IndexedFactory(21, v7_11);

        // pluginHost combines eventBridge, viewModelProvider, root and adLoader, so all four must
        // already be assigned.
        this.pluginHost = new QuadFactory(this.eventBridge,
                viewModelProvider, v5_3.root, v18_2_2, 20);

        this.cacheFactory = new StaticFactory(v0_4, 4);

        this.connectorFactory = new TripleFactory(v6_4, v1_3, log, 18);

        SingletonProvider bilo_lic = v5_3.buffers;
        // buffers and root form v1_6, which is wrapped and paired with core as v4_4; v4_4 is added
        // to the set without a field.
        LinkedFactory v1_6 = new LinkedFactory(bilo_lic, v5_3.root, 2);
        SingletonProvider v2_5 = SingletonProvider.of(v1_6);
        DualFactory v4_4 = new DualFactory(v2_5, v15_3, 23);
        SingletonProvider v6_5 = SingletonProvider.of(new SingleFactory(v2_3, 8));

        SingletonProvider v7_7 = v5_3.layouts;
        SingletonProvider v9_4 = v5_3.output;
        // Eight inputs: core, clock, layouts, v3_2, host bridge, v6_5, input and output.
        AggregateFactory v10_7 = new AggregateFactory(v15_3, v0_5, v7_7, v3_2, v6_4, v6_5, v2_3, v9_4);

        DualFactory v11_5 = new DualFactory(this.rendererFactory, this.networkClient, 26);

        InstanceBinding v13_6 = v5_3.instances;
        CompositeFactory v12_7 = new CompositeFactory(v15_3, v0_5, v3_2, v6_4, v13_6);

        KeyedFactory v14_5 = new KeyedFactory(v5_3.root, v9_3, v15_3, 1);

        ServiceFactory2 v15_7 = new ServiceFactory2(v5_3.root, 14);
        ServiceFactory2 v16_5 = new ServiceFactory2(v5_3.root, 13);
        IndexedBinding v1_7 = v5_3.pool;
        BundleFactory v2_7 = new BundleFactory(v1_7, v5_3.root, v15_3, v16_5, v6_4, v1_3);

        // The arguments 40 and 2 equal the number of add calls and addAll calls that follow.
        ProviderSetBuilder v19_8 = new ProviderSetBuilder(40, 2);
        v19_8.add(this.interstitialProvider);
        v19_8.add(this.timerProvider);
        v19_8.add(this.logProvider);
        v19_8.add(this.configProvider);
        v19_8.add(this.consentProvider);
        v19_8.add(this.cacheProvider);
        v19_8.add(this.settingsProvider);
        v19_8.add(this.gateway);
        v19_8.add(this.trackerProvider);
        v19_8.add(this.storageGateway);
        v19_8.add(this.sinkHolder);
        v19_8.add(this.appStateProvider);
        v19_8.add(this.listenerHolder);
        v19_8.add(this.timeProvider);
        v19_8.add(this.flagProvider);
        v19_8.add(this.telemetryProvider);
        v19_8.add(this.captureProvider);
        v19_8.add(this.uploadProvider);
        // reporterHolder and workerFactory are the two entries added through addAll; every other
        // entry uses add.
        v19_8.addAll(this.reporterHolder);
        v19_8.add(this.prefsProvider);
        v19_8.add(this.mediaProvider);
        v19_8.add(this.dispatchProvider);
        v19_8.add(this.pingProvider);
        v19_8.add(this.authProvider);
        v19_8.addAll(this.workerFactory);
        v19_8.add(this.tokenProvider);
        v19_8.add(this.statusProvider);
        v19_8.add(this.runtimeHost);
        v19_8.add(this.storeProvider);
        v19_8.add(this.queueHolder);
        v19_8.add(this.dispatcherFactory);
        v19_8.add(this.pluginHost);
        v19_8.add(this.cacheFactory);
        v19_8.add(this.connectorFactory);
        v19_8.add(v4_4);
        v19_8.add(this.config.registrations);
        v19_8.add(v10_7);
        v19_8.add(v11_5);
        v19_8.add(v12_7);
        v19_8.add(v14_5);
        v19_8.add(v15_7);
        v19_8.add(v2_7);
        // v4_6 is consumed only by the QuadFactory below, together with root, rootProvider and
        // execution.
        ProviderSet v4_6 = v19_8.build();
        AdsComponent v0_8 = this.config;
        SingletonProvider v15_8 = v0_8.preferences;
        SingleFactory role_ts = new SingleFactory(v15_8, 23);
        // rootProvider must be assigned here because the QuadFactory on the next lines takes it.
        this.rootProvider = SingletonProvider.of(role_ts);

        RootBinding v3_8 = v0_8.root;
        SingletonProvider v5_7 = v0_8.execution;
        QuadFactory v4_10 = new QuadFactory(v3_8, v4_6, this.rootProvider, v5_7, 21);
        SingletonProvider v1_9 = v0_8.fetcher;
        SingletonProvider v3_9 = v0_8.workers;
        // AUDIO is wrapped into POST, which is the single entry of VIDEO; with the empty REWARDED
        // list first, the SetBackedFactory result v2_12 becomes the last AssemblyFactory argument.
        QuadFactory AUDIO = new QuadFactory(v1_9, v3_9, this.hostBridge, this.networkClient, 4);
        SingletonProvider v2_11 = SingletonProvider.of(AUDIO);
        IndexedBinding POST = new IndexedBinding(v2_11, 28);
        SingletonProvider v3_11 = SingletonProvider.of(POST);
        List REWARDED = Collections.emptyList();
        
        List VIDEO = new ArrayList<>(1);
        VIDEO.add(v3_11);
        ProviderSet v1_10 = new ProviderSet(REWARDED, VIDEO);
        SetBackedFactory v1_11 = new SetBackedFactory(v1_10, 15);
        SingletonProvider v2_12 = SingletonProvider.of(v1_11);

        AdsComponent v4_7 = this.config;
        SharedBinding v5_7_2 = v4_7.shared;
        HostModuleFactory v6_6 = this.hostBridge;
        IndexedBinding v7_12 = v4_7.pool;
        SingletonProvider v8_6 = this.rewardProvider;
        SingletonProvider v9_6 = v4_7.queue;
        SingletonProvider v10_9 = v4_7.preferences;

        // Takes eleven inputs, including v4_10, the node built from the large provider set; v1_12
        // feeds only the final QuadFactory.
        AssemblyFactory v1_12 = new AssemblyFactory(v8_6, v5_7_2, this.eventBridge, this.stateHolder,
                this.viewModelProvider, this.bannerFactory, v7_12, this.rendererFactory, v4_10,
                v6_6, v2_12);

        SingletonProvider v2_13 = this.adLoader;
        SingletonProvider v4_8 = v0_8.jobs;
        // code is wrapped by UnaryFactory as v3_14, the first of four entries in list.
        SingletonProvider code = SingletonProvider.of(new TrioFactory(v2_13, v4_8, this.networkClient));
        SingletonProvider v3_14 = SingletonProvider.of(new UnaryFactory(code, 0));

        RootBinding ms = v0_8.root;
        SharedBinding v5_9 = v0_8.shared;

        SingletonProvider v7_9 = SingletonProvider.of(new BundleFactory(ms, v6_6, v5_9, v7_12,
                v9_6, v10_9));
        SingletonProvider v7_10 = SingletonProvider.of(new WrappedFactory(v7_9, 17));

        SingletonProvider v8_8 = v0_8.watchers;
        SingletonProvider v8_9 = SingletonProvider.of(new WrappedFactory(v8_8, 15));

        SingletonProvider v8_10 = v0_8.registry;
        SingletonProvider v9_7 = SingletonProvider.of(new DualFactory(v2_13, v8_10, 18));

        SingletonProvider v9_8 = SingletonProvider.of(new MappedFactory(v9_7, 18));

        // list ends as [v3_14, v7_10, v8_9, v9_8] and classesToProxy stays empty; the
        // SetBackedFactory over them becomes e.
        List list = new ArrayList<>(4);
        List classesToProxy = Collections.emptyList();

        list.add(v3_14);
        list.add(v7_10);
        list.add(v8_9);
        list.add(v9_8);

        ProviderSet v3_15 = new ProviderSet(list, classesToProxy);
        SingletonProvider e = SingletonProvider.of(new SetBackedFactory(v3_15, 22));

        // The final node joins rewardProvider, sessionStore, the AssemblyFactory and the
        // four-entry set.
        QuadFactory layouts = new QuadFactory(this.rewardProvider, this.sessionStore,
                v1_12, e, 0);

        this.resultProvider = SingletonProvider.of(layouts);
    }
}
