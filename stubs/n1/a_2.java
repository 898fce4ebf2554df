// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): a small tagged value.
package n1;

public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
