// Stand-in for the measurement update flag-set interface of the Firebase measurement SDK; it
// declares nothing.
package app.core;

public interface UpdateFlagSet {
}
