// Stand-in for gson's ObjectConstructor (gson is not served; its internals were bundled under
// renamed names): makes a new instance of the type it was made for.
package te;

public interface o_2 {
    Object construct();
}
