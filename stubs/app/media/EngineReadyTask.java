// Stand-in for an ads SDK internal under its renamed name: hands the loaded engine to its callback; no engine is ever loaded.
package app.media;

import java.util.ArrayList;

import app.engine.EngineHandle;

public final class EngineReadyTask implements Runnable {
    public EngineReadyTask(EngineHandle handle, JsEngine engine, EngineCallback callback, ArrayList latencies, long startTime, int kind) {
    }

    @Override
    public void run() {
    }
}
