// Stand-in for androidx.core ContentInfoCompat internals (renamed): the builder.
package contentinfo;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoWrapper buildContentInfo();

    void setContentUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);
}
