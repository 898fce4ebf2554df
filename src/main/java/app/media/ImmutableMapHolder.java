/*
 * Exposes the given insertion-ordered map to subclasses only through a read-only view.
 */
package app.media;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ImmutableMapHolder implements ComponentFactory {
    public final Map map;

    public ImmutableMapHolder(LinkedHashMap map) {
        this.map = Collections.unmodifiableMap(map);
    }
}
