// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: the content-Uri fetcher; its data is local.
package g5;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 implements e {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object e() {
        return "LOCAL";
    }
}
