// Stand-in for play-services' Task as Crashlytics' worker returns it; already complete.
package tasks;

public final class Task {
}
