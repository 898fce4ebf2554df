// Stand-in for the bundled DialogFragment internals (renamed) that its fragment container reads: the
// dialog, and whether it has been created.
package app.analytics.task;

import android.app.Dialog;

public class HostFragment {
    public Dialog dialog;
    public boolean dialogReady;
}
