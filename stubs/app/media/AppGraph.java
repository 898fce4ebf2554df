// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class AppGraph {
    public Object adLoaderConfig;
    public Object adLoaderSource;
    public Object batcherSource;
    public ClockSource clockSource;
    public Object configSettings;
    public Object configSource;
    public SingletonProvider coreSource;
    public Object dispatcherSource;
    public Object enderConfig;
    public Object enderSource;
    public SingletonProvider eventSource;
    public Object extraSignalSource;
    public Object fetchConfig;
    public Object fetchSource;
    public Object firstPartySource;
    public SingletonProvider handlerConfig;
    public HandlerSource handlerSource;
    public Object linkSource;
    public Object loaderConfig;
    public Object loaderSource;
    public Object loggerConfig;
    public Object loggerSource;
    public Object measurementNpaSource;
    public Object networkConfig;
    public Object networkObserverSource;
    public SingletonProvider networkSource;
    public Object profileConfig;
    public Object profileLoaderSource;
    public Object profileOptions;
    public SingletonProvider rendererConfig;
    public Object rendererOptions;
    public Object retrySource;
    public Object routerSource;
    public SingletonProvider secondaryNetworkSource;
    public Object senderSource;
    public SettingsSource settingsSource;
    public Object thirdPartySource;
    public Object timestampSource;
    public Object tokenConfig;
    public Object trackerSource;
    public Object validatorSource;
    public Object windowSource;
    public Object writerSource;

    public static <T> T browserSource(Object a0) { return null;
    }

    public static <T> T cleanupSource(Object a0) { return null;
    }

    public static <T> T encoderSource(Object a0) { return null;
    }

    public static <T> T environmentConfig(Object a0) { return null;
    }

    public static <T> T environmentSource(Object a0) { return null;
    }

    public static <T> T firstPartyConfig(Object a0) { return null;
    }

    public static <T> T inspectorSource(Object a0) { return null;
    }

    public static <T> T interstitialSource(Object a0) { return null;
    }

    public static <T> T loggingSource(Object a0) { return null;
    }

    public static <T> T metricsSource(Object a0) { return null;
    }

    public static <T> T networkLogSource(Object a0) { return null;
    }

    public static <T> T rendererRegistry(Object a0) { return null;
    }

    public static <T> T serializerSource(Object a0) { return null;
    }

    public static <T> T sharedClockSource(Object a0) { return null;
    }

    public static <T> T sharedInstance(Object a0) { return null;
    }

    public static <T> T sharedLogger(Object a0) { return null;
    }

    public static <T> T sharedOutput(Object a0) { return null;
    }

    public static <T> T sharedSettingsSource(Object a0) { return null;
    }

    public static <T> T signalSink(Object a0) { return null;
    }

    public static <T> T storageSource(Object a0) { return null;
    }

    public static <T> T tokenLinkSource(Object a0) { return null;
    }

    public static <T> T webSource(Object a0) { return null;
    }
}
