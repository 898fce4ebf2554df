/*
 * Exposes the LinkedHashMap handed to the parent holder as this provider's items, returning the
 * map itself.
 */
package app.media;

import java.util.LinkedHashMap;

public final class LinkedMapSet extends ImmutableMapHolder implements ItemProvider {
    public LinkedMapSet(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    @Override
    public final Object getItems() {
        return this.map;
    }
}
