// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: GroupedLinkedMap.LinkedEntry: key, values, next and previous entry.
package j5;

import java.util.ArrayList;

public class e {
    public final k_2 a;
    public ArrayList b;
    public e c;
    public e d;

    public e(k_2 key) {
        this.a = key;
        this.c = this;
        this.d = this;
    }
}
