// Stand-in for the ads SDK's wrapper of an AdListener.
package x8;

public final class i2_2 {
    public final p8.b_2 a;

    public i2_2(p8.b_2 listener) {
        this.a = listener;
    }
}
