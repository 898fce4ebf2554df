// Stand-in for material's dropdown-menu end-icon delegate internals under its obfuscated name.
package lc;

public class i_2 {
    /** Shows or hides the dropdown. */
    public void u() {
    }
}
