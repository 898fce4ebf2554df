// Stand-in for androidx.webkit's WebMessageCompat: type 0 holds text, type 1 an array buffer.
package app.webkit;

public final class MessageData {
    public final int type;
    public final String text;
    public final byte[] buffer;

    public MessageData(String text) {
        this.type = 0;
        this.text = text;
        this.buffer = null;
    }

    public MessageData(byte[] buffer) {
        this.type = 1;
        this.text = null;
        this.buffer = buffer;
    }
}
