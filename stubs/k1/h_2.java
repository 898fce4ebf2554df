// Stand-in for androidx.databinding.ViewDataBinding (data binding is not served here): holds the
// root view; A() clears and B() reports the pending-binding flags of the generated subclasses.
package k1;

import android.view.View;

public abstract class h_2 {
    private final View root;

    public h_2(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** invalidateAll. */
    public abstract void A();

    /** hasPendingBindings. */
    public abstract boolean B();
}
