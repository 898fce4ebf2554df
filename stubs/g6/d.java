// Stand-in for datatransport's Priority (datatransport is not served), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds.
package g6;

public enum d {
    DEFAULT, VERY_LOW, HIGHEST
}
