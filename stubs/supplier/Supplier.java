// Stand-in for the measurement SDK's renamed Supplier (a flag-set holder's getter): hands back the
// value it holds.
package supplier;

public interface Supplier {
    Object get();
}
