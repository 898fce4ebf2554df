// Stand-in for a Glide model-loading internal (under its obfuscated name; the merged dispatcher classes
// build these for the Glide registry, which this app does not set up): UriLoader.LocalUriFetcherFactory: the fetcher for a content uri.
package m5;

import android.net.Uri;

public interface o0_2 {
    g5.e j(Uri uri);
}
