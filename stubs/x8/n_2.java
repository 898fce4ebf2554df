// Stand-in for the ads SDK's ad client; it holds nothing but an empty transport context slot.
package x8;

public final class n_2 {
    /** The datatransport context; none is ever built, so it stays null. */
    public Object s;
}
