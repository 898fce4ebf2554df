// Stand-in for a bundled library's dependency module under its obfuscated name (a dagger module): s is
// the application Context that ActionDispatcher.get() provides the package name of.
package j4;

public class c_2 {
    public final Object s;

    public c_2(Object context) {
        this.s = context;
    }
}
