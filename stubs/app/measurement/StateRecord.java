// Stand-in for a screen/session state record of the Firebase measurement SDK; analytics records
// nothing, so it holds nothing.
package app.measurement;

public final class StateRecord {
}
