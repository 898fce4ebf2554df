// Stand-in for a Glide registry internal (an entry pairing a data class a with a resource class b), used
// by app.collage.listeners.TypedHolder's matching lookup.
package x5;

public final class c_2 {
    public final Class a;
    public final Class b;

    public c_2(Class a, Class b) {
        this.a = a;
        this.b = b;
    }
}
