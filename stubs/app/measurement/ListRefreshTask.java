// Stand-in for the Firebase measurement SDK's measurement-state component (a ServiceHost
// collaborator); analytics records nothing, so it holds nothing.
package app.measurement;

public final class ListRefreshTask {
}
