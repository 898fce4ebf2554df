// Stand-in for androidx.fragment's special-effects controller as referenced by the merged
// AnalyticsTask (kind 0); nothing in the app builds one, and it holds no state.
package app.analytics.task;

public final class ListRefreshTask {
}
