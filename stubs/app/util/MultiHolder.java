// Stand-in for a three-value holder of library internals; kind says what they are.
package app.util;

public final class MultiHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
