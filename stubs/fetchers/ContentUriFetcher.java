// Stand-in for a Glide internal (renamed): the content-uri fetcher.
package fetchers;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentUriFetcher extends UriFetcher {
    public final int kind;

    public ContentUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        super(resolver, uri);
        this.kind = kind;
    }
}
