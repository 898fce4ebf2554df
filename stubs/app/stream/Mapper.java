// Stand-in for a bundled flow operator under the used name: starts observing an event.
package app.stream;

public interface Mapper {
    Object startRequest(Object event);
}
