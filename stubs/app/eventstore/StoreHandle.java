// Stand-in for the data-transport event store handle; it stores nothing.
package app.eventstore;

public class StoreHandle {
}
