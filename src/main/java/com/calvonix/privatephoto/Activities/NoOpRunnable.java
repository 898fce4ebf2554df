package com.calvonix.privatephoto.Activities;

/**
 * Holds no state, so any instance behaves the same.
 */
public final class NoOpRunnable implements Runnable {
    public NoOpRunnable() {
    }

    @Override
    public final void run() {
        // Posted after the images are loaded; nothing left to do
    }
}
