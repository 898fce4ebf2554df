/*
 * Defers one of two session calls until execute runs. Kind 0 reports a caught Exception through
 * session.logHealthData at level 5 with a fixed message, and kind 1 registers an EventHandlerProxy
 * with the session. The constructors also pass different second arguments to RetryableTask: false
 * for the error report and true for the listener.
 */
package app.core;

import android.os.RemoteException;

import ga.b_2;
import w9.t_2;

public final class ErrorTask extends RetryableTask {

    public final AnalyticsManager manager;
    public final Object payload;
    public final int kind;

    public ErrorTask(AnalyticsManager manager, Exception error) {
        super(manager, false);
        this.kind = 0;
        this.manager = manager;
        this.payload = error;
    }

    public ErrorTask(AnalyticsManager manager, EventHandlerProxy listener) {
        super(manager, true);
        this.kind = 1;
        this.manager = manager;
        this.payload = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (kind) {
            case 0: {
                ClientSession session = manager.session;
                t_2.i(session);
                Exception error = (Exception) payload;
                // The exception goes in the first of three b_2 arguments; the other two are given
                // null.
                session.logHealthData(
                        5,
                        "Error with data collection. Data lost.",
                        new b_2(error),
                        new b_2(null),
                        new b_2(null)
                );
                return;
            }
            default: {
                ClientSession session = manager.session;
                t_2.i(session);
                session.registerOnMeasurementEventListener((EventHandlerProxy) payload);
                return;
            }
        }
    }
}
