/*
 * Sends debug text according to a mode fixed at construction. Mode 1 resolves a java.util.logging
 * Logger by the given name and logs each message at FINE; other modes keep the name string itself
 * as target.
 */
package app.media;

import app.core.DialogUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogWriter extends BaseLogger {
    public final int mode;
    public final Object target;

    public LogWriter(String target, int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                this.target = Logger.getLogger(target);
                return;
            default:
                this.target = target;
                return;
        }
    }

    @Override
    public final void logDebug(String s) {
        switch (mode) {
            case 0:
                StringBuilder sb = new StringBuilder(DialogUtils.addLength(DialogUtils.addLength(1, (String) target), s));
                return;
            default:
                ((Logger) target).logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", s);
                return;
        }
    }
}
