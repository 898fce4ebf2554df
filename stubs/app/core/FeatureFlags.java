// Stand-in for Firebase measurement's feature-flag supplier holder.
package app.core;

import app.measurement.FlagSupplier;
import app.measurement.ValueSupplier;

public final class FeatureFlags {
    public static final ValueSupplier supplier = FlagSupplier.FLAG_1;

    private FeatureFlags() {
    }
}
