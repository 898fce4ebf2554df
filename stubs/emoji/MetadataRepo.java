// Stand-in for EmojiCompat's MetadataRepo, bundled under this name: the emoji typeface and its metadata.
package emoji;

import android.graphics.Typeface;

public class MetadataRepo {
    public final Typeface typeface;
    public final Object metadata;

    public MetadataRepo(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
