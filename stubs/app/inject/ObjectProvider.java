// Stand-in for a dagger-style provider interface.
package app.inject;

public interface ObjectProvider {
    Object get();
}
