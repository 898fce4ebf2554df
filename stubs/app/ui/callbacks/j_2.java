// Stand-in for material BottomSheetDialog's EdgeToEdgeCallback (under its obfuscated name): a sheet
// callback for the bottom sheet with the insets it was made with; e() binds it to the window. current
// holds the callback each dialog registered last (the dialog's own field is private).
package app.ui.callbacks;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Map;
import java.util.WeakHashMap;

public class j_2 extends BottomSheetBehavior.BottomSheetCallback {
    public static final Map<Object, j_2> current = new WeakHashMap<>();
    public final View bottomSheet;
    public final a1.h2_2 insets;
    public Window window;

    public j_2(View bottomSheet, a1.h2_2 insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public void e(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
