// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the background executor: runs work on the calling thread.
package consent;

import java.util.concurrent.Executor;

public class q_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
