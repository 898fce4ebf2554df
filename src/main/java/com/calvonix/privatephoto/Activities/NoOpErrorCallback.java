/*
 * Completion listener that ignores whatever it receives. Mode 0 and every other mode return
 * without reading the object.
 */
package com.calvonix.privatephoto.Activities;

import callbacks.CompletionListener;

public final class NoOpErrorCallback implements CompletionListener {
    public final int mode;

    public NoOpErrorCallback(int i) {
        mode = i;
    }

    @Override
    public final void onResult(Object obj) {
        // Errors are ignored on both screens
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
