// Stand-in for datatransport's EventInternal (datatransport is not served here).
package j6;

public class h_2 {
}
