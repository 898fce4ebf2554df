// Stand-in for an ads SDK internal under its renamed name: a pool of byte buffers (Volley's ByteArrayPool); it keeps none.
package app.media;

public class BufferPool {
    public final int size;

    public BufferPool(int size, byte unused) {
        this.size = size;
    }

    public byte[] getBuf(int length) {
        return new byte[length];
    }

    public void returnBuf(byte[] buffer) {
    }
}
