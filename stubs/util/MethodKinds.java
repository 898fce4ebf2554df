// Stand-in for protobuf-lite's MethodToInvoke switch map in the bundled tink copy: the method number
// is already the kind (0 memoized flag, 2 schema, 3 new instance, 4 builder, 5 default, 6 parser).
package util;

public final class MethodKinds {
    private MethodKinds() {
    }

    public static int ordinal(int method) {
        return method;
    }
}
