// Stand-in for the measurement consent flag-set interface of the Firebase measurement SDK; it
// declares nothing.
package app.core;

public interface ConsentFlagSet {
}
