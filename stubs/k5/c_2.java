// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: DiskCacheWriteLocker.WriteLockPool: the pooled locks.
package k5;

import java.util.ArrayDeque;
import java.util.Queue;

public class c_2 {
    public final Queue a = new ArrayDeque();
}
