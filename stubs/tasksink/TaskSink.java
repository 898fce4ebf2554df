// Stand-in for datatransport's SynchronizationGuard (renamed). Analytics sends nothing, so it
// declares nothing.
package tasksink;

public interface TaskSink {
}
