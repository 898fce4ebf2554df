// Stand-in for the ads SDK's copy of ExoPlayer's PictureFrame (obfuscated zzafj): the bytes of a
// FLAC PICTURE block.
package com.google.android.gms.internal.ads;

import app.media.ParsableByteArray;

public final class zzafj {
    public final byte[] pictureBlock;

    public zzafj(byte[] pictureBlock) {
        this.pictureBlock = pictureBlock;
    }

    /** Takes the rest of the block as the picture. */
    public static zzafj a(ParsableByteArray data) {
        byte[] bytes = new byte[data.bytesLeft()];
        data.readBytes(bytes, 0, bytes.length);
        return new zzafj(bytes);
    }
}
