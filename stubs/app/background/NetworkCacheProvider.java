// Stand-in for Lottie's network cache provider (renamed internal): context gives the cache directory.
package app.background;

public class NetworkCacheProvider {
    public Object context;
}
