// Stand-in for datatransport's WorkScheduler (renamed). Analytics sends nothing, so it declares
// nothing.
package taskdispatch;

public interface TaskDispatcher {
}
