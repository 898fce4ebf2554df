// Stand-in for a renamed Supplier of the measurement SDK's flag-set holders: hands back the value
// it holds.
package rc;

public interface n_2 {
    Object get();
}
