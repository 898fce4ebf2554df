// Stand-in for a Glide internal (renamed): a uri DataFetcher.
package fetchers;

import android.content.ContentResolver;
import android.net.Uri;

public class UriFetcher {
    public final ContentResolver resolver;
    public final Uri uri;

    public UriFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
