// Stand-in for androidx Fragment internals under the used simple name, for a bundled FragmentStore
// copy no job runs: C added, w the fragment's unique id, L its child fragment manager, S retained.
package viewsupport;

public class Fragment {
    public boolean C;
    public String w;
    public FragmentManager L;
    public boolean S;
}
