// Stand-in for the ads SDK's OM session bridge: the helper that keeps the sessions.
package app.media;

public final class SessionBridge {
    public Object helper;
}
