// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class SimpleFactory {

    public SimpleFactory(Object a0, int a1) {
    }

    public SimpleFactory(int a0) {
    }

    public SimpleFactory(boolean a0, int a1) {
    }
}
