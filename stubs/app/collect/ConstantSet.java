// Stand-in for a bundled immutable-set helper (the measurement SDK's reserved prefixes): the given
// values.
package app.collect;

import java.util.Arrays;
import java.util.HashSet;

public class ConstantSet extends HashSet<String> {
    public static ConstantSet create(int count, String... values) {
        ConstantSet set = new ConstantSet();
        set.addAll(Arrays.asList(values).subList(0, count));
        return set;
    }
}
