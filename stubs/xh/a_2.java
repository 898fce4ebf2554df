// Stand-in for a datatransport internal (datatransport is not served here): the work initializer.
package xh;

public class a_2 {
}
