// Stand-in for Firebase measurement's process-wide context (the zzhj-style service graph), as the
// merged measurement tasks use it. Analytics records nothing: its components only log to the silent
// AppLogger, no flag is on, and no service is bound. The many static checks only reject a missing
// component.
package app.measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import app.time.Clock;

import measurement.ParamsHelper;

public final class AppContext {
    private static AppContext instance;

    public final Context context;
    public final Context appContext;
    public final Clock clock = new Clock();
    public final AppLogger logger = new AppLogger();
    public final AppLogger subtitleDecoder = logger;
    public final TaskScheduler scheduler = new TaskScheduler();
    public final TaskScheduler analyticsCollector = scheduler;
    public final ParamsHelper params = new ParamsHelper();
    public final NameFormatter nameFormatter = new NameFormatter();
    public final Config config = new Config();
    public final FlagSupplier trackSelector = FlagSupplier.FLAG_0;
    public final EventService eventService = new EventService();
    public final DefaultExtractorInput identity = new DefaultExtractorInput();
    public final ServiceManager serviceManager = new ServiceManager();
    public AudioRenderer audioRenderer;
    public VideoRenderer videoRenderer;
    public EventProcessor eventProcessor;
    public DatabaseHelper databaseHelper;
    public NetworkManager networkManager;
    public ErrorLogConsumer errorLogConsumer;
    public final TimeTracker timeTracker = new TimeTracker();
    public int registeredComponents;
    public final AtomicInteger initializedComponents = new AtomicInteger();

    public AppContext(Context context) {
        this.context = context;
        this.appContext = context;
    }

    /** The shared context, made on first use. */
    public static synchronized AppContext obtain(Context context, Object options, Long initTime) {
        // The options and initTime arguments are ignored here, while the SDK's own factory uses
        // them to set up the instance it builds.
        if (instance == null) {
            instance = new AppContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public DefaultExtractorInput getIdentity() {
        return identity;
    }

    public ServiceManager getServiceManager() {
        return serviceManager;
    }

    public TimeTracker getTimeTracker() {
        return timeTracker;
    }

    public ErrorLogConsumer getErrorLogConsumer() {
        // This returns the field without checking it, so it is null unless something sets it. The
        // SDK's getters instead check that the component exists before returning it.
        return errorLogConsumer;
    }

    /** Measurement is never enabled here. */
    public boolean isEnabled() {
        return false;
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureNotNull(Object component) {
        check(component);
    }

    public static void ensureCreated(Object component) {
        check(component);
    }

    public static void ensureInitialized(Object component) {
        check(component);
    }

    public static void checkInitialized(Object component) {
        check(component);
    }

    public static void requireInitialized(Object component) {
        check(component);
    }

    public static void requireLogger(Object component) {
        check(component);
    }

    public static void requireStarted(Object component) {
        check(component);
    }

    public static void ensureValid(Object component) {
        check(component);
    }

    public static void ensureActive(Object component) {
        check(component);
    }

    public static void verifyComponent(Object component) {
        check(component);
    }

    public static void verifyService(Object component) {
        check(component);
    }

    /** Formats names and app ids for log lines. */
    public static final class NameFormatter {
        public String formatName(String name) {
            return name;
        }

        public String formatTag(String appId) {
            return appId;
        }
    }

    /** Measurement flags: none is on. */
    public static final class Config {
        public boolean isEnabled(String appId, Object flag) {
            return false;
        }

        public boolean isFlagEnabled(String appId, Object flag) {
            return false;
        }
    }

    /** The remote service connection; nothing is bound, so a refresh does nothing. */
    public static final class ServiceManager {
        public void refresh(boolean force) {
        }
    }
}
