// Stand-in for a datatransport internal (datatransport is not served here): the event store.
package q6;

public class k_2 {
}
