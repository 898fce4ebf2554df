// Stand-in for an ads SDK internal under its renamed name: makes ad requests from the renderer set and its providers.
package app.media;

public class RequestFactory {
    public RequestFactory(Object logger, Object renderers, Object consent, Object rendererBridge, int kind) {
    }
}
