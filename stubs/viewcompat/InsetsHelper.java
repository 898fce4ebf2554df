// Stand-in for androidx.core's ViewCompat.requestApplyInsets under a renamed name.
package viewcompat;

import android.view.View;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
