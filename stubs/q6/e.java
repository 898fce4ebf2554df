// Stand-in for a datatransport internal (datatransport is not served here): the clock; a is the wall clock.
package q6;

public class e {
    public static final e a = new e();
}
