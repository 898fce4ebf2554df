// Stand-in for kotlinx.coroutines' Symbol under its obfuscated name (one class, the kind as an int):
// a named marker object compared by identity.
package qc;

public final class c_2 {
    public final String symbol;
    public final int kind;

    public c_2(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
