// Stand-in for the measurement SDK's renamed Supplier (a flag-set holder's getter): hands back the
// value it holds.
package app.lazy;

public interface Supplier {
    Object get();
}
