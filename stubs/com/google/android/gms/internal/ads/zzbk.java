// Stand-in for the ads SDK's copy of ExoPlayer's Metadata (obfuscated zzbk): a list of entries and
// the presentation time they belong to.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zzbk {
    public final Object[] r;
    public final long presentationTimeUs;

    public zzbk(List entries) {
        this.r = entries.toArray();
        this.presentationTimeUs = -9223372036854775807L;
    }

    public zzbk(long presentationTimeUs, Object... entries) {
        this.r = entries;
        this.presentationTimeUs = presentationTimeUs;
    }

    /** A copy with the other metadata's entries appended. */
    public zzbk d(zzbk other) {
        if (other == null) {
            return this;
        }
        Object[] entries = java.util.Arrays.copyOf(r, r.length + other.r.length);
        System.arraycopy(other.r, 0, entries, r.length, other.r.length);
        return new zzbk(presentationTimeUs, entries);
    }
}
