// Stand-in for Firebase measurement's upload-result task; the result goes nowhere.
package measurement;

import java.io.IOException;

public final class MessageTask implements Runnable {
    public final int kind;
    public Object owner;
    public int statusCode;
    public IOException error;
    public byte[] body;

    public MessageTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
