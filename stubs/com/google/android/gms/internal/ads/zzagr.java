// Stand-in for the ads SDK's copy of ExoPlayer's MotionPhotoMetadata (obfuscated zzagr): where the
// photo and the video of a motion photo are; u is the video start position.
package com.google.android.gms.internal.ads;

public final class zzagr {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long u;
    public final long videoSize;

    public zzagr(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition,
            long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.u = videoStartPosition;
        this.videoSize = videoSize;
    }
}
