// Stand-in for androidx.work's Data (not served) under its obfuscated name: b is the empty instance.
// ActionDispatcher.putBundleValues only reads it.
package m3;

public final class e {
    public static final e b = new e();

    private e() {
    }
}
