// Stand-in for play-services' lifecycle fragment (SupportLifecycleFragmentImpl): holds the
// lifecycle callbacks of one activity by name (m0); p0 maps activities to their fragment; D marks
// a fragment that is not to be reused.
package t9;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class v_2 extends Fragment {
    public static final WeakHashMap p0 = new WeakHashMap();
    public final Map<String, Object> m0 = new HashMap<>();
    public boolean D;
}
