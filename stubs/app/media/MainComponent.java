// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class MainComponent {
    public Object adLoadTracker;
    public Object adRequestHelper;
    public SingletonProvider adRequestSettings;
    public Object adSessionTracker;
    public Object adUnitConfig;
    public Object adapterRegistry;
    public Object appInfo;
    public Object appMeasurementNpaSetting;
    public Object consentSettings;
    public Object consentSource;
    public Object contextSource;
    public Object cookieJar;
    public Object defaultHandlers;
    public Object deviceInfo;
    public Object eventClock;
    public Object gestureDetector;
    public Object impressionTracker;
    public Object inspectorConfig;
    public Object mediationConfig;
    public Object networkCache;
    public Object networkClient;
    public Object networkConfig;
    public Object networkInfo;
    public Object networkRequestClient;
    public Object requestQueue;
    public Object sdkSettings;
    public Object signalCollector;
    public Object signalHandler;
    public Object thirdPartyRendererSettings;
    public Object topicsApi;
    public Object topicsClient;
    public Object uiExecutor;
    public Object userAgent;
    public Object versionSource;
    public Object webViewFactory;
    public Object webViewPool;
    public Object webViewSettings;

    public static <T> T adConfig(Object a0) { return null;
    }

    public static <T> T adFrameProvider(Object a0) { return null;
    }

    public static <T> T adRequestCounter(Object a0) { return null;
    }

    public static <T> T adSizeConfig(Object a0) { return null;
    }

    public static <T> T adSizeProvider(Object a0) { return null;
    }

    public static <T> T adUnitSettings(Object a0) { return null;
    }

    public static <T> T applicationContext(Object a0) { return null;
    }

    public static <T> T backgroundExecutor(Object a0) { return null;
    }

    public static <T> T browserSettings(Object a0) { return null;
    }

    public static <T> T consentStore(Object a0) { return null;
    }

    public static <T> T inspectorSettings(Object a0) { return null;
    }

    public static <T> T measurementInstance(Object a0) { return null;
    }

    public static <T> T networkUrlSettings(Object a0) { return null;
    }

    public static <T> T packageInfo(Object a0) { return null;
    }

    public static <T> T renderTimeout(Object a0) { return null;
    }

    public static <T> T rendererDelay(Object a0) { return null;
    }

    public static <T> T rendererSettings(Object a0) { return null;
    }

    public static <T> T requestTimeout(Object a0) { return null;
    }

    public static <T> T scheduledExecutor(Object a0) { return null;
    }

    public static <T> T sdkEnvironment(Object a0) { return null;
    }

    public static <T> T sharedPreferences(Object a0) { return null;
    }

    public static <T> T timeoutProvider(Object a0) { return null;
    }

    public static <T> T versionInfo(Object a0) { return null;
    }

    public static <T> T webViewCache(Object a0) { return null;
    }
}
