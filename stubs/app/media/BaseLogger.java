// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class BaseLogger {

    public static <T> T checkElements(int a0, Object a1) { return null;
    }

    public static <T> T checkNotNull(Object a0) { return null;
    }

    public static <T> T checkNotNull(Object a0, Object a1) { return null;
    }

    public static <T> T requireNonNull(Object a0) { return null;
    }

    public static <T> T transform(Object a0, Object a1) { return null;
    }

    public static <T> T verify(Object a0) { return null;
    }

    /** Logs nothing; a subclass may override it. */
    public void logDebug(String message) {
    }
}
