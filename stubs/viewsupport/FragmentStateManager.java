// Stand-in for androidx FragmentStateManager (package-private there) under the used simple name: the
// fragment it manages.
package viewsupport;

public class FragmentStateManager {
    public final Fragment c;

    public FragmentStateManager(Fragment fragment) {
        this.c = fragment;
    }
}
