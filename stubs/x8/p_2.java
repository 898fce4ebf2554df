// Stand-in for the ads SDK's client singleton: f is the instance, b its ad client.
package x8;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
