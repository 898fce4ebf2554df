// Stand-in for a bundled listener type that material's NavigationView hands out (renamed; only the
// type is used, with no methods).
package t1;

public interface NavigationListener {
}
