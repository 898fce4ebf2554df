/*
 * Immutable pair of a non-negative time and a byte position, with a shared ZERO instance.
 */
package app.media;

public final class SeekPoints {
    public static final SeekPoints ZERO;
    public final long position;
    public final long timeUs;

    static {
        SeekPoints seekPoints = new SeekPoints(0L, 0L);
        ZERO = seekPoints;
        new SeekPoints(Long.MAX_VALUE, Long.MAX_VALUE);
        new SeekPoints(Long.MAX_VALUE, 0L);
        new SeekPoints(0L, Long.MAX_VALUE);
    }

    public SeekPoints(long l, long l2) {
        // The first argument becomes timeUs and the second becomes position. Both are checked
        // after assignment, so a negative value makes checkArgument throw.
        this.timeUs = l;
        this.position = l2;
        Assertions.checkArgument(l >= 0L);
        Assertions.checkArgument(l2 >= 0L);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && SeekPoints.class == object.getClass()) {
            SeekPoints other = (SeekPoints) object;
            if (this.timeUs == other.timeUs && this.position == other.position) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both longs are truncated to int before mixing, so values differing only above bit 31
        // hash alike: a timeUs of 4294967301 hashes like 5.
        return (int) this.timeUs * 31 + (int) this.position;
    }
}
