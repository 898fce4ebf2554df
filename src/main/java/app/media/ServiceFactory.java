/*
 * Assembles a ServiceCore from its dependencies each time create is called. The constructor only
 * stores the providers. create asks each provider in turn, casts the results to the types
 * ServiceCore expects and passes them in constructor order. The background executor comes from a
 * static pool instead of a provider. Nothing is cached here, so whether repeated calls share
 * instances depends on the providers.
 */
package app.media;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A {@link InstanceFactory} for {@link ServiceCore}.
 */
public final class ServiceFactory implements InstanceFactory {

  public final ContextProvider contextSource;
  public final InstanceProvider handlerSource;
  public final InstanceProvider clockSource;
  public final InstanceProvider prefsSource;
  public final InstanceProvider identitySource;
  public final InstanceProvider storageSource;
  public final InstanceProvider networkSource;
  public final InstanceProvider executorSource;
  public final InstanceProvider schedulerSource;
  public final InstanceProvider configSource;
  public final SettingsFactory settingsSource;
  public final InstanceProvider logSource;

  /**
   * Providers are stored as given with no null checks, so a null provider fails only when create
   * calls it.
   */
  public ServiceFactory(
          ContextProvider contextSource,
          InstanceProvider handlerSource,
          InstanceProvider clockSource,
          InstanceProvider prefsSource,
          InstanceProvider identitySource,
          InstanceProvider storageSource,
          InstanceProvider networkSource,
          InstanceProvider executorSource,
          InstanceProvider schedulerSource,
          InstanceProvider configSource,
          SettingsFactory settingsSource,
          InstanceProvider logSource) {
    this.contextSource = contextSource;
    this.handlerSource = handlerSource;
    this.clockSource = clockSource;
    this.prefsSource = prefsSource;
    this.identitySource = identitySource;
    this.storageSource = storageSource;
    this.networkSource = networkSource;
    this.executorSource = executorSource;
    this.schedulerSource = schedulerSource;
    this.configSource = configSource;
    this.settingsSource = settingsSource;
    this.logSource = logSource;
  }

  @Override
  public final ServiceCore create() {
    Context context = contextSource.getContext();
    // A provider that returns an object of another type fails here with ClassCastException, before
    // ServiceCore is built.
    ServiceHandler handler = (ServiceHandler) handlerSource.get();
    ServiceClock clock = (ServiceClock) clockSource.get();
    ServicePrefs prefs = (ServicePrefs) prefsSource.get();
    ServiceIdentity identity = (ServiceIdentity) identitySource.get();
    ServiceStorage storage = (ServiceStorage) storageSource.get();
    ServiceNetwork network = (ServiceNetwork) networkSource.get();
    // The background executor is a static pool instance checked with NullChecks, so it cannot be
    // swapped through the constructor.
    BackgroundExecutor background = ExecutorPool.BACKGROUND;
    NullChecks.check(background);
    ScheduledExecutorService executor = (ScheduledExecutorService) executorSource.get();
    ServiceScheduler scheduler = (ServiceScheduler) schedulerSource.get();
    ServiceConfig config = (ServiceConfig) configSource.get();
    // Settings are the one dependency produced by SettingsFactory.create rather than a get call.
    ServiceSettings settings = settingsSource.create();
    ServiceLog log = (ServiceLog) logSource.get();
    return new ServiceCore(
            context,
            handler,
            clock,
            prefs,
            identity,
            storage,
            network,
            background,
            executor,
            scheduler,
            config,
            settings,
            log);
  }
}
