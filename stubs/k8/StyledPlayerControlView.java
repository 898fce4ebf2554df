// Stand-in for exoplayer-ui's StyledPlayerControlView internals (its private player, settings
// adapters and settings popup) under the used simple name, for bundled control callbacks no job
// runs.
package k8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class StyledPlayerControlView extends FrameLayout {
    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;

    public u6.l1_2 e0;
    public final SettingsAdapter u0 = new SettingsAdapter();
    public Object v0;
    public Object A0;
    public final PopupWindow w0 = new PopupWindow();

    public StyledPlayerControlView(Context context) {
        super(context);
    }

    /** Shows the given settings adapter in the popup. */
    public void c(Object adapter) {
    }

    /** Sets the playback speed. */
    public static void a(StyledPlayerControlView view, float speed) {
    }

    /** The settings list: titles and their sub-texts. */
    public static class SettingsAdapter {
        public Object items = new String[2];
        public Object f = items;
    }
}
