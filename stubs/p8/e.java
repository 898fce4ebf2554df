// Stand-in for the ads SDK's AdRequest, built from its builder (an n3.a_2 or the viewer's
// ad-request ViewDelegate). No ad ever loads, so it only keeps the builder.
package p8;

public final class e {
    public final Object builder;

    public e(Object builder) {
        this.builder = builder;
    }
}
