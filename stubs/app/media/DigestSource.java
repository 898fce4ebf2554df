// Stand-in for an ads SDK internal under its renamed name: a data source that feeds message digests.
package app.media;

import java.security.MessageDigest;

public interface DigestSource {
    void updateDigests(MessageDigest[] digests, long offset, int size);

    long getCapacity();
}
