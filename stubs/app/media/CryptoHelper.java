// Stand-in for a library factory of configs.
package app.media;

import app.analytics.task.TaskWrapper;
import app.crypto.CryptoConfig;

public final class CryptoHelper {
    public static final CryptoHelper instance = new CryptoHelper();

    public CryptoConfig create(TaskWrapper wrapper) {
        return new CryptoConfig();
    }
}
