// Stand-in for the ads SDK URL-load error: a message that toString gives back.
package app.media;

public class f7_2 {
    public final String message;

    public f7_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
