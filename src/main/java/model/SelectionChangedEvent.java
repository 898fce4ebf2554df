package model;

/** Bus event: view settings (grid, filter, labels) changed; changed asks the grids to reload. */
public class SelectionChangedEvent {
    public final boolean changed;

    public SelectionChangedEvent(boolean changed) {
        this.changed = changed;
    }
}
