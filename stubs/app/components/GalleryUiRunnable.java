// Stand-in for Firebase's Component under the used name: a named component with its types,
// dependencies, instantiation mode, kind, factory and published events.
package app.components;

import java.util.Set;

public class GalleryUiRunnable {
    public final String name;
    public final Set types;
    public final Set dependencies;
    public final int mode;
    public final int kind;
    public final Object factory;
    public final Set events;

    public GalleryUiRunnable(String name, Set types, Set dependencies, int mode, int kind, Object factory, Set events) {
        this.name = name;
        this.types = types;
        this.dependencies = dependencies;
        this.mode = mode;
        this.kind = kind;
        this.factory = factory;
        this.events = events;
    }
}
