// Stand-in for Glide's asset data fetcher base.
package app.fetch;

public abstract class AssetFetcher {
}
