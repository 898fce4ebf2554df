// Stand-in for an ads SDK internal under its renamed name: runs native display work on its executor.
package app.media;

import java.util.concurrent.Executor;

public class NativeDisplayHandler {
    public Executor executor;
}
