// Stand-in for Kotlin's Intrinsics under a renamed name: null-safe equality.
package support;

import java.util.Objects;

public final class FragmentHost {
    private FragmentHost() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
