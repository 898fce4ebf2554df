/*
 * Runs one of several deferred calls chosen by taskId, with the same six fields holding different
 * roles per constructor. Tasks 0 and 1 forward a load error, with its event info, load data,
 * exception and flag, to a listener. Task 2 asks the measurement service for user properties and
 * always delivers a Bundle to the callback. Any other id runs the legacy lookup, which stores a
 * list in an AtomicReference while holding its monitor and notifies a waiting thread afterwards.
 */
package app.media;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import app.core.BundleCallback;
import app.measurement.MeasurementService;
import app.measurement.PropertyBundles;
import app.measurement.ServiceClient;
import app.path.ListenerHolder;

import com.google.android.gms.measurement.internal.zzo;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    public final int taskId;
    public final Object receiver;
    public final Object argument;
    public final Object service;
    public final Object callback;
    public final Object client;
    public final boolean flag;

    /**
     * The caller picks taskId 0 or 1. receiver is a DispatchEntry, and argument is either a Pair
     * of an Integer and a PeriodId (for 0) or a LoadEventListener (for 1).
     */
    public UserPropertiesTask(Object receiver, Object argument, LoadEventInfo service, LoadData callback, IOException client, boolean flag, int taskId) {
        this.taskId = taskId;
        this.receiver = receiver;
        this.argument = argument;
        this.service = service;
        this.callback = callback;
        this.client = client;
        this.flag = flag;
    }

    /**
     * For task 2, client is the service connection, receiver and argument are the two query
     * strings, service is the request, and callback receives the Bundle.
     */
    public UserPropertiesTask(ServiceClient serviceClient, String receiverValue, String argumentValue, zzo request, boolean flag, BundleCallback resultCallback) {
        this.taskId = 2;
        this.client = serviceClient;
        this.receiver = receiverValue;
        this.argument = argumentValue;
        this.service = request;
        this.flag = flag;
        this.callback = resultCallback;
    }
    /**
     * For task 3, receiver is the AtomicReference that receives the result list, argument and
     * service are the query strings, and callback holds the request.
     */
    public UserPropertiesTask(ServiceClient serviceClient, AtomicReference result, String argumentValue, String serviceValue, zzo request, boolean flag) {
        this.taskId = 3;
        this.client = serviceClient;
        this.receiver = result;
        this.argument = argumentValue;
        this.service = serviceValue;
        this.callback = request;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                Object entry = this.receiver;
                Object pairValue = this.argument;
                Object info = this.service;
                Object data = this.callback;
                IOException error = (IOException) this.client;
                boolean loadFlag = this.flag;
                // The listener is reached through the entry's target holder, and the pair supplies
                // the int and PeriodId arguments.
                LoadListener listener = (LoadListener) ((ListenerHolder) ((DispatchEntry) entry).target).listener;
                Pair pair = (Pair) pairValue;
                listener.onLoadError(((Integer) pair.first).intValue(), (PeriodId) pair.second, (LoadEventInfo) info, (LoadData) data, error, loadFlag);
                return;
            case 1:
                // Task 1 passes 0 and the entry's id where task 0 uses the pair.
                DispatchEntry dispatchEntry = (DispatchEntry) this.receiver;
                Object eventInfo = this.service;
                Object loadData = this.callback;
                ((LoadEventListener) this.argument).onLoadError(0, (PeriodId) dispatchEntry.id, (LoadEventInfo) eventInfo, (LoadData) loadData, (IOException) this.client, this.flag);
                return;
            case 2:
                zzo request = (zzo) this.service;
                String receiverValue = (String) this.receiver;
                BundleCallback resultCallback = (BundleCallback) this.callback;
                ServiceClient serviceClient = (ServiceClient) this.client;
                // The bundle starts empty, so on a disconnected service or a RemoteException the
                // callback still gets an empty Bundle; the finally block sends it on each path.
                Bundle bundle = new Bundle();
                try {
                    MeasurementService measurementService = serviceClient.service;
                    String argumentValue = (String) this.argument;
                    if (measurementService != null) {
                        bundle = PropertyBundles.toBundle(measurementService.getUserProperties(receiverValue, argumentValue, this.flag, request));
                        // markServiceUsed runs only after a successful call.
                        serviceClient.markServiceUsed();
                    } else {
                        serviceClient.logger().errors.logValues(receiverValue, argumentValue, "Failed to get user properties; not connected to service");
                    }
                } catch (RemoteException e) {
                    serviceClient.logger().errors.logValues(receiverValue, e, "Failed to get user properties; remote exception");
                } finally {
                    serviceClient.resultSender().sendBundle(resultCallback, bundle);
                }
                return;
            default:
                AtomicReference atomicReference = (AtomicReference) this.receiver;
                // The result is set while holding the reference's monitor, and the notify in the
                // finally block then wakes one thread waiting on it.
                synchronized (atomicReference) {
                    try {
                        MeasurementService legacyService = ((ServiceClient) this.client).service;
                        // Without a connected service, or on RemoteException below, an empty list
                        // is stored, so the waiter receives an empty list.
                        if (legacyService == null) {
                            ((ServiceClient) this.client).logger().errors.logMessage("(legacy) Failed to get user properties; not connected to service", null, (String) this.argument, (String) this.service);
                            ((AtomicReference) this.receiver).set(Collections.emptyList());
                            return;
                        } else if (TextUtils.isEmpty(null)) {
                            ((AtomicReference) this.receiver).set(legacyService.getUserProperties(((String) this.argument), (String) this.service, this.flag, (zzo) this.callback));
                            ((ServiceClient) this.client).markServiceUsed();
                            return;
                        } else {
                            ((AtomicReference) this.receiver).set(legacyService.getUserPropertiesForApp(null, (String) this.argument, (String) this.service, this.flag));
                            ((ServiceClient) this.client).markServiceUsed();
                            return;
                        }
                    } catch (RemoteException e) {
                        ((ServiceClient) this.client).logger().errors.logMessage("(legacy) Failed to get user properties; remote exception", null, (String) this.argument, e);
                        ((AtomicReference) this.receiver).set(Collections.emptyList());
                        return;
                    } finally {
                        atomicReference.notify();
                    }
                }
        }
    }
}
