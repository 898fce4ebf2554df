// Stand-in for the ads SDK's loader manager: the ad listener that load results go to.
package x8;

public final class c2_2 {
    public p8.b_2 listener;
}
