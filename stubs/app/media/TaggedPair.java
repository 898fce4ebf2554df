// Stand-in for an ads SDK internal under its renamed name: a tagged pair (here a retry reason and its error).
package app.media;

public final class TaggedPair {
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedPair(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
