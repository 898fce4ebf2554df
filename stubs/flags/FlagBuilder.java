// Stand-in for the Firebase measurement SDK's phenotype flag factory (renamed): makes flags with
// their defaults through d5.b_2 (nothing is fetched).
package flags;

import android.net.Uri;

import app.core.BooleanFlag;

public final class FlagBuilder {
    private final d5.b_2 factory;

    public FlagBuilder(Uri uri, String prefix, String suffix, boolean skipGservices, boolean autoSubpackage) {
        this.factory = new d5.b_2(uri, prefix, suffix, skipGservices, autoSubpackage);
    }

    public BooleanFlag defineFlag(String name, boolean defaultValue) {
        return factory.h(name, defaultValue);
    }
}
