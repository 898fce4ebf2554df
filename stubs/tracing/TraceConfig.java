// Stand-in for a bundled tracing helper's level (read before a trace section starts); tracing is off.
package tracing;

public final class TraceConfig {
    public static int level;

    private TraceConfig() {
    }
}
