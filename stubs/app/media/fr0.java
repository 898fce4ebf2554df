// Stand-in for an ads SDK internal failure message (under its obfuscated name).
package app.media;

public class fr0 {
    public final String message;
    public final int code;

    public fr0(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
