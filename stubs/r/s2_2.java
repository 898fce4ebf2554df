// Stand-in for appcompat ViewUtils internals (under its obfuscated name): a says whether the hidden
// View.computeFitSystemWindows was looked up and b holds it; a() is the API 29 path, which takes the
// insets as they are.
package r;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

public final class s2_2 {
    public static boolean a;
    public static Method b;

    private s2_2() {
    }

    public static void a(View view, Rect insets, Rect outLocalInsets) {
        outLocalInsets.set(0, 0, 0, 0);
    }
}
