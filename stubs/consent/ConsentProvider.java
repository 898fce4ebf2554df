// Stand-in for an ads SDK app-event provider: the executor it runs its handling on.
package consent;

import java.util.concurrent.Executor;

public final class ConsentProvider {
    public final Executor executor;

    public ConsentProvider(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }
}
