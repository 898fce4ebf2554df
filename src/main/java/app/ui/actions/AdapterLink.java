package app.ui.actions;

/** Links a row's click handler to the adapter that bound the row. */
public final class AdapterLink {
    public final Object parent;

    public AdapterLink(Object parent) {
        this.parent = parent;
    }
}
