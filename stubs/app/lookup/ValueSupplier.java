// Stand-in for a library value supplier interface.
package app.lookup;

public interface ValueSupplier {
    Object get();
}
