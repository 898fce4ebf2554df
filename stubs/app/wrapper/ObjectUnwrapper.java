// Stand-in for play-services' ObjectWrapper.unwrap; nothing is wrapped here, so it gives null.
package app.wrapper;

public final class ObjectUnwrapper {
    private ObjectUnwrapper() {
    }

    public static Object unwrap(SessionHandle handle) {
        return null;
    }
}
