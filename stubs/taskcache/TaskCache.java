// Stand-in for datatransport's EventStore (renamed), as DefaultScheduler holds it. Analytics sends
// nothing, so it declares nothing.
package taskcache;

public interface TaskCache {
}
