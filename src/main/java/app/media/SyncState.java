/*
 * Shared cell: a volatile state starting at 1, a volatile value starting at 0, and a lock object.
 */
package app.media;

public final class SyncState {
    public volatile int state = 1;
    public volatile long value = 0;
    public final Object lock = new Object();
}
