// Stand-in for a library holder of the activity whose window it styles.
package app.ui;

import android.app.Activity;

public final class WindowHost {
    public final Activity activity;

    public WindowHost(Activity activity) {
        this.activity = activity;
    }
}
