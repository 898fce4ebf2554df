package com.calvonix.privatephoto.TrimVideo.ui;

import app.session.TrimSession;

/**
 * Called on the UI thread (through CallbackTask) when a trim session has finished.
 */
public interface SessionCallback {
    void apply(TrimSession session);
}
