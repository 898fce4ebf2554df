// Stand-in for the bundled image loader's disk cache (library internals no job runs).
package app.diskcache;

public class DiskCache {
}
