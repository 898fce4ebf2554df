// Stand-in for androidx.work's ListenableWorker.Result.retry().
package app.work;

public final class RetryResult {
}
