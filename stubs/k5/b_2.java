// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: DiskCacheWriteLocker.WriteLock: the lock and its holder count.
package k5;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class b_2 {
    public final Lock a = new ReentrantLock();
    public int b;
}
