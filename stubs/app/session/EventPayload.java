// Stand-in for a Crashlytics session payload handed to a deferred native component; holds nothing.
package app.session;

public final class EventPayload {
}
