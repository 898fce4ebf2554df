// Stand-in for the phenotype content-URI helper of the Firebase measurement SDK: builds the URI
// under which a package's flags would be read (nothing reads them here).
package app.core;

import android.net.Uri;

public final class UriFactory {
    private UriFactory() {
    }

    public static Uri create(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }

    public static Uri buildUri(String packageName) {
        return create(packageName);
    }
}
