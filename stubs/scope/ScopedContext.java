// Stand-in for a consent SDK internal under a renamed name: holds the object it scopes.
package scope;

public class ScopedContext {
    public final Object value;

    public ScopedContext(Object value) {
        this.value = value;
    }
}
