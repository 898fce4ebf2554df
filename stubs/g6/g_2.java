// Stand-in for datatransport's TransportScheduleCallback (datatransport is not served here).
package g6;

public interface g_2 {
    void h(Exception error);
}
