// Stand-in for a measurement component interface; it declares nothing.
package app.measurement;

public interface Supplier {
}
