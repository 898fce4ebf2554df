// Stand-in for the bundled API-level guard called before a call that the stand-in library cannot
// make: it checks nothing.
package app.view;

public final class ApiGuard {
    private ApiGuard() {
    }

    public static void check() {
    }
}
