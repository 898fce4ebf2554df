// Stand-in for appcompat AppCompatDelegateImpl internals (under its obfuscated name): the content view
// M, the inset rects u0/v0, the sub-decor S, the context B, the status guard U and the overlay flag Z.
package k;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class z_2 {
    public View M;
    public Rect u0;
    public Rect v0;
    public ViewGroup S;
    public Context B;
    public View U;
    public boolean Z;
}
