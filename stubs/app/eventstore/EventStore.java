// Stand-in for datatransport's EventStore (renamed). Analytics sends nothing, so no event is kept.
package app.eventstore;

public interface EventStore {
    void persist(TimestampUpdate update);
}
