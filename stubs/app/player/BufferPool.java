// Stand-in for a bundled buffer pool (renamed): its size and the pool it draws from.
package app.player;

import app.pool.Pool;

public final class BufferPool {
    public final int size;
    public final Pool pool;

    public BufferPool(int size, Pool pool) {
        this.size = size;
        this.pool = pool;
    }
}
