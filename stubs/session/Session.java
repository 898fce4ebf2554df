// Stand-in for the measurement session object that app.core.SessionHolder wraps; analytics
// records nothing, so it holds nothing.
package session;

public final class Session {
}
