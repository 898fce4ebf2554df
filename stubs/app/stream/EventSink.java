// Stand-in for a flow collector of the bundled coroutines code under the used name.
package app.stream;

public interface EventSink {
}
