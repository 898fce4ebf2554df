// Stand-in for an ads SDK internal under its renamed name: the ads JavaScript engine.
package app.media;

public class JsEngine {
}
