// Stand-in for datatransport's Scheduler interface (renamed); it declares nothing used here.
package app.tasks;

public interface TaskCallback {
}
