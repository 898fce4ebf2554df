/*
 * A Transformation that leaves the resource untouched and adds nothing to the disk cache key. The
 * static IDENTITY instance can be shared, since the class holds no state.
 */
package app.decode;

import android.content.Context;

import imageload.Transformation;

import resource.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public Resource transform(Context context, Resource resource,
            int outWidth, int outHeight) {
        // Do nothing.
        return resource;
    }
}
