/*
 * Base class for components bound to an AppContext: the superclass keeps the context as holder,
 * and every accessor here casts it back to AppContext. Each getter hands out the context's event
 * processor, database helper or network manager after running verifyService on it, and thread
 * checks are delegated to the context's scheduler.
 */
package app.measurement;

import app.support.PlayerBase;

public abstract class AppComponent extends PlayerBase {

    public AppComponent(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final void checkOnWorkerThread() {
        TaskScheduler scheduler = ((AppContext) this.holder).scheduler;
        AppContext.verifyComponent(scheduler);
        scheduler.checkOnWorkerThread();
    }

    public final EventProcessor getEventService() {
        EventProcessor processor = ((AppContext) this.holder).eventProcessor;
        AppContext.verifyService(processor);
        return processor;
    }

    public final DatabaseHelper getDatabase() {
        DatabaseHelper database = ((AppContext) this.holder).databaseHelper;
        AppContext.verifyService(database);
        return database;
    }

    public final NetworkManager getNetworkService() {
        NetworkManager network = ((AppContext) this.holder).networkManager;
        AppContext.verifyService(network);
        return network;
    }
}
