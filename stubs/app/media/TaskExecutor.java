// Stand-in for an ads SDK internal under its renamed name: an executor for SDK tasks.
package app.media;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
