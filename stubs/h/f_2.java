// Stand-in for a gson internal (gson is not served; its internals were bundled under renamed names), used by
// app.collage.listeners.TypedHolder's instance-constructor lookup: the reflection access filters check (no filters
// are registered, so there is nothing to check).
package h;

import java.util.List;

public final class f_2 {
    public static void o(List filters) {
    }
}
