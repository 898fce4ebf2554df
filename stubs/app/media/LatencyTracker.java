// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class LatencyTracker {
    public Object loadStartLock;
    public Object loadStartTime;
    public Object rendererLatency;
    public Object rendererLatencyLock;
    public Object rendererStartLock;
    public Object rendererStartTime;

    public <T> T getLoadStartTime() { return null;
    }

    public long getRendererStartTime() { return 0;
    }
}
