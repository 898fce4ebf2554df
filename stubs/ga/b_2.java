// Stand-in for play-services' ObjectWrapper (not served): wraps an object to hand it across the
// measurement service interface.
package ga;

public final class b_2 {
    public final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }
}
