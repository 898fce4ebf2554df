// Stand-in for datatransport's DefaultScheduler class, whose name names the logger of TaskRunner.
package taskruntime;

public final class Tasks {
}
