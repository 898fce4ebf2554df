// Stand-in for the ads SDK's LoadAdError under a renamed name.
package aderrors;

public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
