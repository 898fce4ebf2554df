// Stand-in for a bundled attach-state callback (renamed): told when a view is attached or detached.
package attach;

import android.view.View;

public interface AttachHandler {
    void onAttachChanged(View view, boolean attached);
}
