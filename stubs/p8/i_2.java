// Stand-in for the ads SDK's LoadAdError: a code and a message.
package p8;

public final class i_2 {
    public final int code;
    public final String message;

    public i_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
