// Stand-in for Guava's empty list iterator (bundled copy, another of its names): an iterator over an
// empty list.
package app.media;

public final class EmptyIterators {
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(new FixedList() {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int size() {
            return 0;
        }
    }, 0);

    private EmptyIterators() {
    }
}
