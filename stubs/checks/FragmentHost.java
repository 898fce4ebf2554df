// Stand-in for Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under a renamed
// name: a null parameter or expression value throws NullPointerException naming it.
package checks;

public final class FragmentHost {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
