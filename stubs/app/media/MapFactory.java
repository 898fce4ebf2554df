// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class MapFactory {
    public static int size;

    public MapFactory(Object a0) {
    }

    public static <T> T builder(int a0) { return null;
    }
}
