// Stand-in for datatransport's TransportContext (renamed); nothing is sent, so it holds nothing.
package app.transport;

public final class EventContext {
}
