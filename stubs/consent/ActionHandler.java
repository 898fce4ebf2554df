// Stand-in for the consent SDK's form-action handler under a renamed name.
package consent;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public interface ActionHandler {
    Executor getExecutor();

    boolean handleAction(String action, JSONObject args);
}
