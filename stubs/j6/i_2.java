// Stand-in for datatransport's TransportContext (datatransport is not served here): the backend name a.
package j6;

public class i_2 {
    public String a;

    /** withPriority: the same context. */
    public i_2 b(Object priority) {
        return this;
    }
}
