// Stand-in for the ads SDK's media content of a native ad.
package x8;

public final class a2_2 {
    public final Object source;

    public a2_2(Object source) {
        this.source = source;
    }
}
