// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class ImmutableList {

    public static <T> T copyOf(Object a0) { return null;
    }

    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator();

    public static ArrayImmutableList of(Object a, Object b) {
        return new ArrayImmutableList(new Object[] {a, b});
    }
}
