// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: Option.CacheKeyUpdater: folds an option value into a cache key digest.
package f5;

import java.security.MessageDigest;

public interface h_2 {
    void e(byte[] keyBytes, Object value, MessageDigest digest);
}
