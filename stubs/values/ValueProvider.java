// Stand-in for a dagger-style provider of a library component.
package values;

public interface ValueProvider {
}
