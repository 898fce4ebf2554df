// Stand-in for the bundled image loader's memory cache (library internals no job runs).
package app.memcache;

public class MemoryCache {
}
