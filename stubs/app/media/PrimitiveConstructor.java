// Stand-in for tink's PrimitiveConstructor under its bundled name: which primitive class it makes
// from which key class, and the function that makes it.
package app.media;

public final class PrimitiveConstructor {
    public final Class primitiveClass;
    public final Class keyClass;
    public final SwitchFunction function;

    public PrimitiveConstructor(Class primitiveClass, Class keyClass, SwitchFunction function) {
        this.primitiveClass = primitiveClass;
        this.keyClass = keyClass;
        this.function = function;
    }
}
