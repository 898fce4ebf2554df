// Stand-in for the Firebase measurement SDK's request state (a ServiceHost collaborator); analytics
// records nothing, so it holds nothing.
package app.measurement;

public final class RequestState {
}
