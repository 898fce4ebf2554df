// Stand-in for a bundled library's selection tracker under its obfuscated name (ActionDispatcher kind
// 20 builds one; selectItem passes it the selected indexes). It keeps the selected indexes.
package app.media;

import java.util.ArrayList;

public class xb1 {
    public final int kind;
    public final ArrayList<Integer> selected = new ArrayList<>();

    public xb1(int kind) {
        this.kind = kind;
    }

    /** Records index as selected. */
    public void a(int index) {
        selected.add(index);
    }
}
