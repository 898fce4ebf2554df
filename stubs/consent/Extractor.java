// Stand-in for the consent SDK's message parser under a renamed name: the executor it parses on.
package consent;

import java.util.concurrent.Executor;

public class Extractor {
    public final Executor executor;

    public Extractor(Executor executor) {
        this.executor = executor;
    }
}
