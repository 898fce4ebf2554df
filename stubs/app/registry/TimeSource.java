// Stand-in for a bundled library's monotonic clock under the used name.
package app.registry;

public interface TimeSource {
    long getElapsedRealtime();
}
