// Stand-in for datatransport's TransportBackend (datatransport is not served here).
package k6;

public interface f_2 {
}
