// Stand-in for a datatransport internal (datatransport is not served here): a tagged value.
package n5;

public class e {
    public e(int kind) {
    }
}
