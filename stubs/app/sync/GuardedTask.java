// Stand-in for datatransport's SynchronizationGuard.CriticalSection (renamed).
package app.sync;

public interface GuardedTask {
    Object recordDrop();
}
