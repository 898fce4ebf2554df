// Stand-in for a dagger-style provider of a library component.
package itemsets;

public interface ItemSource {
}
