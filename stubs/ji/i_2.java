// Stand-in for Kotlin's Lambda base class under its obfuscated name: a function with an arity.
package ji;

public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
