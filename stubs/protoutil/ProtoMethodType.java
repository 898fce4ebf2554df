// Stand-in for the bundled protobuf-lite copy's method selector (renamed): only the members the first-commit
// messages use; it maps a method number to nothing (returns 0).
package protoutil;

public class ProtoMethodType {

    public static int getNumber(int a0) { return 0;
    }
}
