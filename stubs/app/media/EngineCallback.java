// Stand-in for an ads SDK internal under its renamed name: told when the JavaScript engine is ready.
package app.media;

public interface EngineCallback {
}
