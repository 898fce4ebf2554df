// Stand-in for an ads SDK internal under its renamed name: a task kept in the registry while it runs.
package app.tasks;

public class TrackedTask {
}
