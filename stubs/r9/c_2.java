// Stand-in for play-services' GoogleApiAvailability (not served): the shared instance c.
package r9;

public final class c_2 {
    public static final c_2 c = new c_2();
}
