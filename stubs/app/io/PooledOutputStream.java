// Stand-in for an ads SDK internal under its renamed name: an output stream over pooled buffers.
package app.io;

import java.io.ByteArrayOutputStream;

import app.media.BufferPool;

public class PooledOutputStream extends ByteArrayOutputStream {
    public final BufferPool pool;

    public PooledOutputStream(BufferPool pool, int size) {
        super(Math.max(size, 256));
        this.pool = pool;
    }
}
