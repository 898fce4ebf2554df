// Stand-in for the receiver of a ResultProducer's value.
package concurrent;

public interface ResultConsumer {
}
