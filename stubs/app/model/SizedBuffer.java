// Stand-in for a library buffer sized at construction.
package app.model;

public final class SizedBuffer {
    public final int size;

    public SizedBuffer(int size) {
        this.size = size;
    }
}
