// Stand-in for the ads SDK's cached signal entry: only its expiry time (ms).
package web;

public final class CacheEntry {
    public long expiresAt;
}
