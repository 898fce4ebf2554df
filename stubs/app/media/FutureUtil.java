// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class FutureUtil {

    public static <T> T catching(Object a0, Object a1, Object a2, Object a3) { return null;
    }

    public static <T> T immediate(Object a0) { return null;
    }

    public static <T> T submit(Object a0, Object a1) { return null;
    }

    public static <T> T withTimeout(Object a0, long a1, Object a2, Object a3) { return null;
    }
}
