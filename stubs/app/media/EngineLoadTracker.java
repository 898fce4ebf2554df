// Stand-in for an ads SDK internal under its renamed name: times the loading of the ads JavaScript engine.
package app.media;

import java.util.ArrayList;

public class EngineLoadTracker {
    public long startTime;
    public final ArrayList latencies = new ArrayList();
    public Object engine;
    public Object callback;
    public Object engineHandle;
}
