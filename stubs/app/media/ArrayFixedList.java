// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
// An array-backed FixedList (Guava's RegularImmutableList under a renamed name).
package app.media;

public class ArrayFixedList extends FixedList {

    public static final ArrayFixedList EMPTY = new ArrayFixedList(new Object[0]);

    public final Object[] items;

    public ArrayFixedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
