// Stand-in for gson's ObjectConstructor as implemented by the bundled helper: a new collection.
package app.actions;

public interface ActionClickListener extends te.o_2 {
    Object createCollection();

    @Override
    default Object construct() {
        return createCollection();
    }
}
