/*
 * Forwards flag state changes to a zzcfb callback on an executor, but only on transitions.
 * lastFlag holds the last state sent; getAndSet swaps in the new state, and a CallbackRunnable is
 * posted only if the previous value differed, with mode 0 for enabled and 1 for disabled. Nothing
 * is sent when the callback is null or FLAG_CALLBACKS reads false.
 */
package app.media;

import adclient.ClientSettings;
import com.google.android.gms.internal.ads.zzcfb;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagChangeListener implements FlagListener {

    public final Executor executor;
    public final zzcfb callback;
    public final AtomicReference lastFlag;

    public FlagChangeListener(zzcfb callback, Executor executor) {
        super();
        // Starts empty, so the first change in either direction is sent: enabled, enabled,
        // disabled posts mode 0, then nothing, then mode 1.
        this.lastFlag = new AtomicReference<>();
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public synchronized void onFlagChanged(FlagState state) {
        zzcfb cb = this.callback;
        if (cb == null) {return;}
        
        FeatureFlag key = FeatureFlags.FLAG_CALLBACKS;
        if ((Boolean) ClientSettings.INSTANCE.flagReader.get(key)) {
            if (state.enabled) {
                AtomicReference ref = this.lastFlag;
                Boolean TRUE = Boolean.TRUE;
                // getAndSet reads and writes in one step, so the compare uses the value that was
                // replaced.
                if (!TRUE.equals(ref.getAndSet(TRUE))) {
                    Executor exec = this.executor;
                    zzcfb cb2 = this.callback;
                    Objects.requireNonNull(cb2);
                    CallbackRunnable task = new CallbackRunnable(cb2, 0);
                    exec.execute(task);
                    return;
                }
            }

            if (!state.enabled) {
                AtomicReference ref = this.lastFlag;
                Boolean FALSE = Boolean.FALSE;
                if (!FALSE.equals(ref.getAndSet(FALSE))) {
                    Executor exec = this.executor;
                    zzcfb cb2 = this.callback;
                    Objects.requireNonNull(cb2);
                    CallbackRunnable task = new CallbackRunnable(cb2, 1);
                    exec.execute(task);
                }
            }
        }
    }
}
