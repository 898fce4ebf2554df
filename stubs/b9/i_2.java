// Stand-in for an ads SDK internal JSON writer helper (under its obfuscated name); b is its marker.
package b9;

public final class i_2 {
    public static final Object b = new Object();

    private i_2() {
    }
}
