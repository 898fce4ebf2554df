// Stand-in for a background call whose result goes back to the main thread (AnalyticsTask 23).
package concurrent;

public interface ResultProducer {
    Object call() throws Exception;
}
