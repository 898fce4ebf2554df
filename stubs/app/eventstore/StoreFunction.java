// Stand-in for datatransport's SQLiteEventStore.Function (renamed): work done with the database.
package app.eventstore;

public interface StoreFunction {
    Object apply(Object database);
}
