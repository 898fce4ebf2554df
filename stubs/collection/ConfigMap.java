// Stand-in for the measurement SDK's config map (an ArrayMap of app id to config).
package collection;

import java.util.HashMap;

public final class ConfigMap extends HashMap {
}
