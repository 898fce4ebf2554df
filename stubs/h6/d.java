// Stand-in for datatransport's CCT backend (datatransport is not served here): hands the event back unchanged.
package h6;

public class d implements k6.f_2 {
    public j6.h_2 a(j6.h_2 event) {
        return event;
    }
}
