// Stand-in for the Firebase measurement SDK's user-property bundle helper. Analytics records no
// user properties, so the bundle is empty.
package app.measurement;

import android.os.Bundle;

import java.util.List;

public final class PropertyBundles {
    private PropertyBundles() {
    }

    public static Bundle toBundle(List properties) {
        return new Bundle();
    }
}
