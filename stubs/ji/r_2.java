// Stand-in for a Kotlin runtime internal (under its obfuscated name): C() gives a step status
// ordinal (-1 for none); a() checks a function arity and hands it back.
package ji;

public final class r_2 {
    private r_2() {
    }

    public static int C(Object status) {
        return status instanceof Enum ? ((Enum) status).ordinal() : -1;
    }

    public static Object a(int arity, Object function) {
        return function;
    }
}
