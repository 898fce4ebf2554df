// Stand-in for androidx.core's InputContentInfoCompat impl: content uri, description, link.
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Unlike androidx's impl, fields replace getters; no permission methods.
 */
public final class ContentInfoImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
