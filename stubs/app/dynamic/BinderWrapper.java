// Stand-in for play-services' ObjectWrapper under a renamed name: wraps an object for a remote call.
package app.dynamic;

public class BinderWrapper {
    public final Object value;

    public BinderWrapper(Object value) {
        this.value = value;
    }

    public static Object unwrap(Object wrapper) {
        return wrapper instanceof BinderWrapper ? ((BinderWrapper) wrapper).value : null;
    }
}
