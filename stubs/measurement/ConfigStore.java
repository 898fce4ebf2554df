// Stand-in for Firebase measurement's remote config store; nothing is fetched, so it is empty.
package measurement;

import collection.ConfigMap;

import java.util.HashMap;

public final class ConfigStore {
    public final ConfigMap configs = new ConfigMap();
    public final HashMap policies = new HashMap();
}
