/*
 * Plain holder for a session's cache, settings, state and timestamp.
 */
package app.media;

public final class SessionRecord {
    public CacheStore cache;
    public Settings settings;
    public SessionState state;
    public long timestamp;
}
