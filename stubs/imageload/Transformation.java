// Stand-in for Glide's Transformation (bundled copy, renamed): changes a resource for a target size,
// and keys the disk cache by what it does.
package imageload;

import android.content.Context;

import java.security.MessageDigest;

import resource.Resource;

public interface Transformation {
    void updateDiskCacheKey(MessageDigest messageDigest);

    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
