// Stand-in for a library event record; it carries nothing.
package events;

public final class EventData {
}
