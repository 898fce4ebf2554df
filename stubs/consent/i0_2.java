// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the consent error with its error code.
package consent;

public class i0_2 extends Exception {
    public final int code;

    public i0_2(int code, String message) {
        super(message);
        this.code = code;
    }
}
