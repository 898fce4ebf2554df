// Stand-in for material's ExtendedFloatingActionButton.Size (an internal interface), which
// app.collage.listeners.TypedHolder implements: the extended button's height (g), width, padding start (i)
// and end (j), and layout params.
package tb;

import android.view.ViewGroup;

public interface f_2 {
    int g();

    int getWidth();

    int i();

    int j();

    ViewGroup.LayoutParams getLayoutParams();
}
