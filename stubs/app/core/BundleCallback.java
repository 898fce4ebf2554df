// Stand-in for the measurement API's result-receiver interface: X hands over the result Bundle.
package app.core;

import android.os.Bundle;

public interface BundleCallback {
    void X(Bundle result);
}
