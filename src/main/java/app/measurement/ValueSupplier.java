/*
 * Single-method source of a value; FlagSupplier implements it for flag values.
 */
package app.measurement;

public interface ValueSupplier {

    Object get();
}
