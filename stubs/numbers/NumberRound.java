// Stand-in for a gson internal (gson is not served; its internals were bundled under renamed names), used by
// app.collage.listeners.TypedHolder's instance-constructor lookup: default collection constructors: 18 a Set
// (LinkedHashSet), 19 a Collection (ArrayList), 20 a ConcurrentMap (ConcurrentHashMap), 21 any other Map
// (LinkedHashMap).
package numbers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class NumberRound implements te.o_2 {
    public final int kind;

    public NumberRound(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 18:
                return new LinkedHashSet();
            case 19:
                return new ArrayList();
            case 20:
                return new ConcurrentHashMap();
            default:
                return new LinkedHashMap();
        }
    }
}
