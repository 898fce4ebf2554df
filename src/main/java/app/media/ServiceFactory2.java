/*
 * Supplies context-bound services and signal collectors, picking one of twenty-six builders by
 * serviceType on each get call. Cases 0 to 24 each build or fetch a specific object, most of them
 * using the Context from contextProvider. Any other value falls to a FallbackSignals default. Two
 * helpers back cases 0 and 9: getLiteSdkVersion asks the MultiService remote client for a version
 * string, and createConnectionOptions builds a ServiceConnector with a RemoteClient bound to the
 * shared looper.
 */
package app.media;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import app.client.SdkServiceClient;
import app.clock.Clock;
import app.runtime.Services;
import app.support.ContextSupport;
import com.google.android.gms.ads.internal.client.zzen;
import app.media.sdk.DeviceSignals;

public final class ServiceFactory2 implements InstanceSource {

    /**
     * Fixed at construction; it selects the branch in get, and values outside 0 to 24 give
     * FallbackSignals.
     */
    public final int serviceType;

    public final ContextModule contextProvider;

    public ServiceFactory2(ContextModule contextProvider, int serviceType) {
        this.serviceType = serviceType;
        this.contextProvider = contextProvider;
    }

    public final ServiceConnector createConnectionOptions() {
        Context context = contextProvider.getContext();
        ServiceConnector options = new ServiceConnector();
        // state is set to 1 before the client is built, and the same options object is passed as
        // two of the RemoteClient arguments.
        options.state = 1;

        // The looper comes from the shared Services threads, not from the calling thread.
        Looper looper = Services.INSTANCE.threads.getLooper();
        options.client = new RemoteClient(context, looper, options, options);
        return options;
    }

    /**
     * Returns null when the MultiService has no remote, when the remote call throws
     * RemoteException, or when it returns null; otherwise returns the t field of the result.
     */
    public String getLiteSdkVersion() {
        MultiService service = MultiService.forContext(contextProvider.getContext());

        zzen liteSdkVersion = null;

        SdkServiceClient remote = (SdkServiceClient) service.remote;
        if (remote != null) {
            try {
                liteSdkVersion = remote.getLiteSdkVersion();
            } catch (RemoteException e) {
            }
        }

        String version = null;
        if (liteSdkVersion != null) {
            version = liteSdkVersion.t;
        }
        return version;
    }

    @Override
    public final Object get() {
        // No result is stored in this factory; each call builds or fetches its object anew.
        switch (this.serviceType) {
            case 0: {
                return getLiteSdkVersion();
            }
            case 1: {
                // Reads the clock state through the helper's cached source and pairs it with the
                // helper's clock in a ClockTask.
                PopupMenuHelper helper = PopupMenuHelper.create(contextProvider.getContext());
                ClockState provider = (ClockState) ((CachedSource) helper.stateSource).get();
                Clock clock = (Clock) helper.clock;
                return new ClockTask(10, clock, provider);
            }
            case 2: {
                Context context = contextProvider.getContext();

                Looper looper = Services.INSTANCE.threads.getLooper();
                // LooperService binds to the same shared Services looper that
                // createConnectionOptions uses.
                return new LooperService(context, looper);
            }
            case 3: {
                Context context = contextProvider.getContext();
                return new ContextSupport(context);
            }
            case 4: {
                // The same MultiService lookup that getLiteSdkVersion uses.
                return MultiService.forContext(contextProvider.getContext());
            }
            case 5: {
                Context context = contextProvider.getContext();
                return new AppSignals(context);
            }
            case 6: {
                Context context = contextProvider.getContext();
                return new DeviceSignals(context);
            }
            case 7: {
                Context context = contextProvider.getContext();
                return new DisplaySignals(context);
            }
            case 8: {
                Context context = contextProvider.getContext();
                // Branches that pass the primary executor null-check it with
                // BaseLogger.checkNotNull before passing it on.
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                return new AsyncSignals(context, source, 1);
            }
            case 9: {
                return createConnectionOptions();
            }
            case 10: {
                Context context = contextProvider.getContext();
                return new PackageSignals(context);
            }
            case 11: {
                Context context = contextProvider.getContext();
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                return new ExecutorSignals(context, source);
            }
            case 12: {
                Context context = contextProvider.getContext();
                return new SettingsSignals(context);
            }
            case 13: {
                Context context = contextProvider.getContext();
                return new ContextSignals(context, 4);
            }
            case 14: {
                Context context = contextProvider.getContext();
                return new TaggedSignals(0,context);
            }
            // Cases 15 to 23 build BackgroundSignals with a variant index equal to the case minus
            // 15, so case 20 gives index 5. Cases 18 and 21 use the constructor that takes the
            // context before the executor.
            case 15: {
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                Context context = contextProvider.getContext();
                return new BackgroundSignals(source, context, 0);
            }
            case 16: {
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                Context context = contextProvider.getContext();
                return new BackgroundSignals(source, context, 1);
            }
            case 17: {
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                Context context = contextProvider.getContext();
                return new BackgroundSignals(source, context, 2);
            }
            case 18: {
                Context context = contextProvider.getContext();
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                return new BackgroundSignals(context, source, 3);
            }
            case 19: {
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                Context context = contextProvider.getContext();
                return new BackgroundSignals(source, context, 4);
            }
            case 20: {
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                Context context = contextProvider.getContext();
                return new BackgroundSignals(source, context, 5);
            }
            case 21: {
                Context context = contextProvider.getContext();
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                return new BackgroundSignals(context, source, 6);
            }
            case 22: {
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                Context context = contextProvider.getContext();
                return new BackgroundSignals(source, context, 7);
            }
            case 23: {
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                Context context = contextProvider.getContext();
                return new BackgroundSignals(source, context, 8);
            }
            case 24: {
                TaskExecutor source = TaskExecutors.primary;
                BaseLogger.checkNotNull(source);
                contextProvider.getContext();
                // Returns an ExecutorTask over the primary executor alone.
                return new ExecutorTask(source, 4);
            }
            default: {
                Context context = contextProvider.getContext();
                // Reached for serviceType values below 0 or above 24.
                return new FallbackSignals(context);
            }
        }
    }

}
