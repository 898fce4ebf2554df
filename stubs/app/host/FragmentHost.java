// Stand-in for a Kotlin/kotlinx-coroutines runtime piece as the bundled Topics API wrapper names it (renamed):
// only the members the first-commit code uses, doing the plainest thing (it launches nothing).
package app.host;

public class FragmentHost {

    public static <T> T async(Object a0, Object a1) { return null;
    }

    public static <T> T checkNotNull(Object a0, Object a1) { return null;
    }

    public static <T> T checkParameter(Object a0, Object a1) { return null;
    }
}
