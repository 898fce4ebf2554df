// Stand-in for an ads SDK internal under its renamed name: a handle on the JavaScript engine.
package app.engine;

public class EngineHandle {
}
