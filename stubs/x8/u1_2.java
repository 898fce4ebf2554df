// Stand-in for the ads SDK's built request.
package x8;

public final class u1_2 {
    public final t1_2 builder;

    public u1_2(t1_2 builder) {
        this.builder = builder;
    }
}
