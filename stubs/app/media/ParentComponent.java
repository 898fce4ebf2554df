// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

/**
 * Every field starts null, since nothing in this class assigns one, and each static lookup ignores
 * its argument and returns null.
 */
public class ParentComponent {
    public InstanceProvider appInstance;
    public Object cacheSource;
    public DependencyProvider configSource;
    public ContextSupplier context;
    public Object cookieSource;
    public Object dataSource;
    public Object endpointSource;
    public Object eventSource;
    public ExecutorSupplier executor;
    public Object extraBinding;
    public Object formatSource;
    public Object gatewaySource;
    public Object gestureSource;
    public DependencyProvider inspector;
    public Object keySource;
    public DependencyProvider keyStore;
    public Object layoutSource;
    public Object loaderConfig;
    public Object loaderOptions;
    public Object measurementNpa;
    public Object networkClient;
    public Object networkConfig;
    public IndexedBinding optOutSettings;
    public Object overlaySource;
    public Object preferences;
    public Object queueSource;
    public Object renderInBrowser;
    public Object requestSource;
    public Object rewardedSource;
    public Object sessionSource;
    public Object settingsSource;
    public Object signalStore;
    public DependencyProvider stateSource;
    public Object tokenSource;
    public Object topicsSource;
    public Object versionSource;
    public Object webSource;

    public static <T> T bindingsOf(Object a0) { return null;
    }

    public static <T> T cacheOf(Object a0) { return null;
    }

    public static <T> T clientOf(Object a0) { return null;
    }

    public static <T> T clockOf(Object a0) { return null;
    }

    public static <T> T contextOf(Object a0) { return null;
    }

    public static <T> T dispatcherOf(Object a0) { return null;
    }

    public static <T> T eventsOf(Object a0) { return null;
    }

    public static <T> T executorOf(Object a0) { return null;
    }

    public static <T> T flagsOf(Object a0) { return null;
    }

    public static <T> T gatewayOf(Object a0) { return null;
    }

    public static <T> T imagesOf(Object a0) { return null;
    }

    public static <T> T jobsOf(Object a0) { return null;
    }

    public static <T> T loaderOf(Object a0) { return null;
    }

    public static <T> T metricsOf(Object a0) { return null;
    }

    public static <T> T optionsOf(Object a0) { return null;
    }

    public static <T> T poolOf(Object a0) { return null;
    }

    public static <T> T prepare(Object a0) { return null;
    }

    public static <T> T queueOf(Object a0) { return null;
    }

    public static <T> T renderersOf(Object a0) { return null;
    }

    public static <T> T sessionOf(Object a0) { return null;
    }

    public static <T> T storageOf(Object a0) { return null;
    }

    public static <T> T threadsOf(Object a0) { return null;
    }

    public static <T> T viewsOf(Object a0) { return null;
    }

    public static <T> T workerOf(Object a0) { return null;
    }
}
