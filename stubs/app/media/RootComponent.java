// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

import app.media.sdk.ProviderFactory;

/**
 * Holds fields that nothing here assigns, so each reads as null, or zero for keyStore, until other
 * code sets it; every static lookup ignores its argument and returns null, whatever type the
 * caller expects.
 */
public class RootComponent {
    public Object adLoader;
    public Object adRequestConfig;
    public Object additionalSignal;
    public InstanceHolder appInstance;
    public Object appOpenConfig;
    public Object bannerConfig;
    public Object browserSource;
    public Object clock;
    public AppContextProvider context;
    public Object deviceInfo;
    public Object dialogSource;
    public ExecutorHolder executor;
    public Object extrasSource;
    public CachingProvider inspectorSource;
    public Object installSource;
    public int keyStore;
    public Object loader;
    public Object measurementSource;
    public Object mediationSource;
    public Object networkSource;
    public Object offlineConfig;
    public Object offlineSource;
    public Object optionsSource;
    public Object preferences;
    public Object queryInfo;
    public Object referrerSource;
    public Object rendererConfig;
    public Object requestSource;
    public Object sdkInfo;
    public Object sessionConfig;
    public ValueSource sessionSource;
    public ProviderFactory settingsSource;
    public CachingProvider signalExecutor;
    public Object signalSource;
    public Object storageSource;
    public Object thirdPartySource;
    public Object timeSource;
    public Object userAgent;
    public Object versionInfo;
    public Object webConfig;
    public Object webSource;

    public static <T> T backgroundExecutorOf(Object a0) { return null;
    }

    public static <T> T cacheOf(Object a0) { return null;
    }

    public static <T> T contextOf(Object a0) { return null;
    }

    public static <T> T deviceOf(Object a0) { return null;
    }

    public static <T> T eventsOf(Object a0) { return null;
    }

    public static <T> T executorOf(Object a0) { return null;
    }

    public static <T> T extrasOf(Object a0) { return null;
    }

    public static <T> T gatewayOf(Object a0) { return null;
    }

    public static <T> T historyOf(Object a0) { return null;
    }

    public static <T> T inspectorOf(Object a0) { return null;
    }

    public static <T> T instanceOf(Object a0) { return null;
    }

    public static <T> T loaderOf(Object a0) { return null;
    }

    public static <T> T mediaOf(Object a0) { return null;
    }

    public static <T> T persistenceOf(Object a0) { return null;
    }

    public static <T> T prepare(Object a0) { return null;
    }

    public static <T> T queueOf(Object a0) { return null;
    }

    public static <T> T rendererOf(Object a0) { return null;
    }

    public static <T> T settingsOf(Object a0) { return null;
    }

    public static <T> T signalsOf(Object a0) { return null;
    }

    public static <T> T storeOf(Object a0) { return null;
    }

    public static <T> T trackerOf(Object a0) { return null;
    }

    public static <T> T transportOf(Object a0) { return null;
    }

    public static <T> T viewOf(Object a0) { return null;
    }

    public static <T> T webOf(Object a0) { return null;
    }
}
