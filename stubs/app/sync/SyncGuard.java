// Stand-in for the data-transport synchronization guard.
package app.sync;

public class SyncGuard {
}
