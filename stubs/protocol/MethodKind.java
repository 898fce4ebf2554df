// Stand-in for the bundled protobuf-lite copy's method selector (renamed): only the members the first-commit
// messages use; it maps a method number to nothing (returns 0).
package protocol;

public class MethodKind {

    public static int indexOf(int a0) { return 0;
    }
}
