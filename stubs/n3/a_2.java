// Stand-in for the ads SDK's AdRequest.Builder; the int is the builder's mode and changes nothing.
package n3;

public final class a_2 {
    public final int mode;

    public a_2(int mode) {
        this.mode = mode;
    }
}
