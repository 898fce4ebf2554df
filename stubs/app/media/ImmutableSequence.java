// Stand-in for Guava's ImmutableList statics (bundled copy, one of its names).
package app.media;

public final class ImmutableSequence {
    public static final SequenceIterator EMPTY_ITERATOR = new SequenceIterator();

    private ImmutableSequence() {
    }

    public static ArraySequence of(Object element) {
        return new ArraySequence(new Object[] {element});
    }
}
