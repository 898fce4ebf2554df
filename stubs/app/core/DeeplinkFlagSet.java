// Stand-in for the measurement deep-link flag-set interface of the Firebase measurement SDK; it
// declares nothing.
package app.core;

public interface DeeplinkFlagSet {
}
