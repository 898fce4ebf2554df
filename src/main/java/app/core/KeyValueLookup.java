/*
 * Looks up an object by string key; what a missing key returns is left to implementations.
 */
package app.core;

public interface KeyValueLookup {
    public Object lookup(String key);
}
