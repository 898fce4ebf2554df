// Stand-in for the data-transport work scheduler; nothing is scheduled.
package app.upload;

public class WorkScheduler {
}
