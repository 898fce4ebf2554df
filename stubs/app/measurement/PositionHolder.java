// Stand-in for the Firebase measurement SDK's analytics store (a ServiceHost collaborator);
// analytics records nothing, so it holds nothing.
package app.measurement;

public final class PositionHolder {
}
