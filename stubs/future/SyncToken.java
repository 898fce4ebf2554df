// Stand-in for concurrent-futures' cancellation token under a renamed name.
package future;

public class SyncToken {
}
