// Stand-in for androidx.work's Operation.State (WorkManager is not served here).
package app.core;

public abstract class StateValue {
}
