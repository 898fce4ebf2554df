// Stand-in for the Firebase measurement SDK's phenotype flag factory (renamed): makes flags with
// their defaults through d5.b_2 (nothing is fetched).
package app.flags;

import android.net.Uri;

import app.core.BooleanFlag;

public final class FlagBuilder {
    private final d5.b_2 factory;

    public FlagBuilder(Uri uri, String prefix, String suffix, boolean skipGservices, boolean autoSubpackage) {
        this.factory = new d5.b_2(uri, prefix, suffix, skipGservices, autoSubpackage);
    }

    public BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return factory.h(name, defaultValue);
    }

    public BooleanFlag longFlag(String name, long defaultValue) {
        return factory.e(name, defaultValue);
    }
}
