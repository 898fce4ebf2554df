// Stand-in for a measurement flag set (kept by LazyEventHolder); no flag is read of the Firebase
// measurement SDK: it holds nothing.
package app.core;

public final class EventsConfig implements EventsProvider {
}
