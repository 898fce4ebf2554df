// Stand-in for a bundled tink lambda (one class, the kind as an int) that builds a primitive from a
// key.
package app.media;

public final class SwitchFunction {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }
}
