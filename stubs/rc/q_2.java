// Stand-in for a renamed lazy holder of the measurement SDK's flag sets: r is the value it was
// built with.
package rc;

public final class q_2 {
    public final Object r;

    public q_2(Object value) {
        this.r = value;
    }
}
