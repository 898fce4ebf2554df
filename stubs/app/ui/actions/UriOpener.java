// Stand-in for a Glide internal (renamed): opens a fetcher for a uri.
package app.ui.actions;

import android.net.Uri;

public interface UriOpener {
    fetchers.UriFetcher openDescriptor(Uri uri);
}
