/*
 * Initializes mediation adapters on the main thread. A mode 0 instance only posts a mode 1 copy to
 * TaskExecutors.mainThread. The mode 1 run checks the thread, reads the adapter groups from the
 * current ad state snapshot and runs the optional callback. When a session is present, it then
 * groups config data by adapter class name and creates and initializes each class through the
 * initializer's adapterFactory. A failure in one class is logged and does not stop the loop.
 */
package app.media;

import android.content.Context;
import android.util.Log;

import app.checks.Preconditions;
import app.logging.Logger2;
import app.runtime.Services;
import app.wrap.WrappedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class AdapterInitializer implements Runnable {

    /**
     * 0 means post a copy to the main thread; any other value does the initialization in place.
     */
    public final int mode;

    public final MediationInitializer initializer;

    public final Runnable callback;

    public AdapterInitializer(MediationInitializer initializer, Runnable callback, int mode) {
        this.mode = mode;
        this.initializer = initializer;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The copy carries the same initializer and callback, so the work and the callback
                // run on the main thread rather than on the calling thread.
                TaskExecutors.mainThread.execute(new AdapterInitializer(this.initializer, this.callback, 1));
                return;
            }
            default: {
                MediationInitializer initializer = this.initializer;
                // Throws NullPointerException here if the initializer is null, before any state is
                // read.
                initializer.getClass();
                Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                Map adapters = Services.INSTANCE.adState.current().snapshot().adapters;

                // With no adapters, the callback is not run and nothing is initialized.
                if (!adapters.isEmpty()) {
                    Runnable callback = this.callback;
                    if (callback != null) {
                        try {
                            // If the callback throws, the error is logged and initialization is abandoned.
                            callback.run();
                        } catch (Throwable e) {
                            Log.w("AdapterInitializer", "Adapter initialization callback failed", e);
                            return;
                        }
                    }

                    // Without a session in sessionRef, the callback has still run but no adapter
                    // is created.
                    if (((SessionService) ((AtomicReference) initializer.sessionModule.holder.sessionRef)
                        .get()) != null) {
                        // Maps each class name to the non-null data strings of every config that
                        // lists it. Example: configs {data "x", classes [C1, C2]} and {data null,
                        // classes [C1]} give C1 -> ["x"] and C2 -> ["x"]. A class seen only with
                        // null data maps to an empty list.
                        Map adMap = new HashMap();
                        Iterator iterator = adapters.values()
                            .iterator();

                        while (iterator.hasNext()) {
                            Iterator adIterator = ((List) ((AdapterGroup) iterator.next()).configs)
                                .iterator();

                            while (adIterator.hasNext()) {
                                AdapterConfig ad = (AdapterConfig) adIterator.next();
                                String data = ad.data;
                                Iterator classNameIterator = ((List) ad.classNames).iterator();

                                while (classNameIterator.hasNext()) {
                                    String className = (String) classNameIterator.next();

                                    if (!adMap.containsKey(className)) {
                                        adMap.put(className, new ArrayList());
                                    }

                                    if (data != null) {
                                        ((List) adMap.get(className))
                                            .add(data);
                                    }
                                }
                            }
                        }

                        // One JSONObject, created empty, is passed to every create call below.
                        JSONObject adMapData = new JSONObject();

                        Iterator adIterator = adMap.entrySet()
                            .iterator();

                        while (adIterator.hasNext()) {
                            Map.Entry ad = (Map.Entry) adIterator.next();
                            // Here data holds the class name key, which is used both for creation
                            // and for the log messages.
                            String data = (String) ad.getKey();
                            try {
                                // Each class is handled on its own. An AdapterException from one
                                // adapter is logged, so the rest still get initialized.
                                AdapterEntry response = initializer.adapterFactory.create(data, adMapData);

                                if (response != null) {
                                    AdapterWrapper holder = (AdapterWrapper) response.wrapper;

                                    // A null response skips the class, and already initialized
                                    // wrappers are skipped too.
                                    if (!holder.isInitialized()) {
                                        ChannelHandle adapter = holder.adapter;

                                        boolean condition;
                                        try {
                                            condition = adapter.canInitialize();
                                        } catch (Throwable e) {
                                            // The outer catch handles this wrap, so a
                                            // canInitialize failure is logged as a failed create
                                            // rather than a failed initialize.
                                            throw new AdapterException(e);
                                        }

                                        if (condition) {
                                            try {
                                                InitListener config = (InitListener) response.listener;
                                                // The data strings collected for this class are
                                                // handed to initialize.
                                                List ads = (List) ad.getValue();

                                                Context context = initializer.context;
                                                try {
                                                    adapter.initialize(new WrappedObject(context), config, ads);
                                                } catch (Throwable e) {
                                                    throw new AdapterException(e);
                                                }

                                                // Only reached when initialize returned without
                                                // throwing.
                                                Logger2.debug("Initialized rewarded video mediation adapter " + data);
                                            } catch (AdapterException e) {
                                                Log.w("AdapterInitializer", "Failed to initialize adapter " + data, e);
                                            }
                                        }
                                    }
                                }
                            } catch (AdapterException e) {
                                Log.w("AdapterInitializer", "Failed to create adapter " + data, e);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

}
